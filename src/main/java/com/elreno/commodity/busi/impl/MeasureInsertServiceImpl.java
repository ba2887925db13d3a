/*
 * Depends on a CommodityMeasureMapper passed in through its setter. insertMeasure queries by name
 * first, then takes a new id from the mapper's sequence, fills the row and inserts it.
 */
package com.elreno.commodity.busi.impl;

import com.elreno.commodity.busi.MeasureInsertService;
import com.elreno.commodity.busi.bo.CommodityMeasureBO;
import com.elreno.commodity.constant.Constant;
import com.elreno.commodity.dao.CommodityMeasureMapper;
import com.elreno.commodity.po.CommodityMeasure;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores the measure unit of a CommodityMeasureBO; a unit whose name exists already adds nothing.
 */
public class MeasureInsertServiceImpl implements MeasureInsertService {
    private static final Logger logger = LoggerFactory.getLogger(MeasureInsertServiceImpl.class);

    /**
     * Must be set through setCommodityMeasureMapper before insertMeasure runs. Without it, the
     * first call throws NullPointerException.
     */
    private CommodityMeasureMapper commodityMeasureMapper;

    public void setCommodityMeasureMapper(CommodityMeasureMapper commodityMeasureMapper) {
        this.commodityMeasureMapper = commodityMeasureMapper;
    }

    @Override
    public void insertMeasure(CommodityMeasureBO commodityMeasureBO) {
        // isEmpty is called directly on the query result. The name is passed through as given,
        // including null.
        if (!commodityMeasureMapper.selectByMeasureName(commodityMeasureBO.getMeasureName()).isEmpty()) {
            logger.info("计量单位[" + commodityMeasureBO.getMeasureName() + "]已存在");
            return;
        }
        CommodityMeasure commodityMeasure = new CommodityMeasure();
        // The id is drawn from generateMeasureSeq before the insert, so the row carries its key
        // from the start.
        commodityMeasure.setMeasureId(commodityMeasureMapper.generateMeasureSeq());
        commodityMeasure.setMeasureName(commodityMeasureBO.getMeasureName());
        // Constant.IS_DELETE is 0, the not-deleted value, so the new unit is stored as live.
        commodityMeasure.setIsDelete(Constant.IS_DELETE);
        commodityMeasure.setCreateTime(new Date());
        commodityMeasureMapper.insert(commodityMeasure);
    }
}
