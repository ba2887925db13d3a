/*
 * MyBatis mapper for commodity measure units: single-row CRUD by measureId, lookups by one name or
 * by lists of IDs or names, and generateMeasureSeq, which returns a Long.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.CommodityMeasure;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CommodityMeasureMapper {
    int deleteByPrimaryKey(Long measureId);

    int insert(CommodityMeasure record);

    int insertSelective(CommodityMeasure record);

    CommodityMeasure selectByPrimaryKey(Long measureId);

    int updateByPrimaryKeySelective(CommodityMeasure record);

    int updateByPrimaryKey(CommodityMeasure record);
    
    /**
     * For a name argument, selectByName is declared to return one record and selectByMeasureName a
     * list.
     */
    CommodityMeasure selectByName(String commodityMeasureName);
    
    List<CommodityMeasure> selectByMeasureName(@Param("measureName") String commodityMeasureName);
    
    Long generateMeasureSeq();
    
    List<CommodityMeasure> selectByMeasureIds(@Param("measureIds") List<Long> measureIds);
    
    List<CommodityMeasure> selectByMeasureNames(@Param("measureNames") List<String> measureNames);

}
