/*
 * MyBatis mapper for a SKU's price rows under a supplier. selectBySkuId returns a list, so a
 * missing price shows up as an empty result.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.SkuPrice;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SkuPriceMapper {

    List<SkuPrice> selectBySkuId(@Param("skuId") Long skuId, @Param("supplierId") Long supplierId);

    /**
     * Updates the non-null fields of the price row of the record's SKU and supplier.
     */
    int updateBySkuIdKey(SkuPrice record);

    int insertSelective(SkuPrice record);
}
