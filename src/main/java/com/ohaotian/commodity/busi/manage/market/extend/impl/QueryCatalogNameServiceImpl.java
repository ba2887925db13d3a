/*
 * Builds a map from commodity type id to catalog name. It loads each type, follows the type's
 * catalog id to the catalog row and takes that row's name. Both mappers are injected through
 * setters and must be set before the query runs, or the first lookup throws NullPointerException.
 * Each id costs one or two mapper calls, so a list of n ids makes up to 2n lookups.
 */
package com.ohaotian.commodity.busi.manage.market.extend.impl;

import com.elreno.commodity.dao.CommodityTypeMapper;
import com.elreno.commodity.dao.MdmCatalogMapper;
import com.elreno.commodity.po.CommodityType;
import com.elreno.commodity.po.MdmCatalogPO;
import com.ohaotian.commodity.busi.manage.market.extend.QueryCatalogNameService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Commodity type id -> name of the MDM catalog that the commodity type's catalog id points at.
 */
public class QueryCatalogNameServiceImpl implements QueryCatalogNameService {

    private CommodityTypeMapper commodityTypeMapper;

    private MdmCatalogMapper mdmCatalogMapper;

    public void setCommodityTypeMapper(CommodityTypeMapper commodityTypeMapper) {
        this.commodityTypeMapper = commodityTypeMapper;
    }

    public void setMdmCatalogMapper(MdmCatalogMapper mdmCatalogMapper) {
        this.mdmCatalogMapper = mdmCatalogMapper;
    }

    @Override
    public Map<Long, String> queryMdmCatalogMapByCommodityTypeId(List<Long> commodityTypeIds) {
        Map<Long, String> catalogNames = new HashMap<Long, String>();
        // A null list throws NullPointerException here, and an empty list returns an empty map. A
        // repeated id is looked up again and writes to the same key.
        for (Long commodityTypeId : commodityTypeIds) {
            CommodityType commodityType = commodityTypeMapper.selectByPrimaryKey(commodityTypeId);
            // If the type is missing, the catalog lookup is skipped. A type or catalog that is not
            // found leaves the id out of the map, but a catalog that is found with a null name
            // puts null under that id.
            MdmCatalogPO mdmCatalogPO = commodityType == null ? null : mdmCatalogMapper.getCheckByCatalogId(commodityType.getCatalogId());
            if (mdmCatalogPO != null) {
                catalogNames.put(commodityTypeId, mdmCatalogPO.getCatalogName());
            }
        }
        return catalogNames;
    }
}
