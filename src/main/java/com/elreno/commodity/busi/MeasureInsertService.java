/*
 * Declares a call that stores a measure unit given only its name.
 */
package com.elreno.commodity.busi;

import com.elreno.commodity.busi.bo.CommodityMeasureBO;

/**
 * 生成计量单位服务
 */
public interface MeasureInsertService {

    void insertMeasure(CommodityMeasureBO commodityMeasureBO);
}
