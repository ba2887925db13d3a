/*
 * MyBatis mapper that reads a SKU's spec rows by SKU, commodity and supplier ids and writes
 * changed values back for a whole list at once.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.SkuSpec;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SkuSpecMapper {

    List<SkuSpec> selectBySkuIdAndSupplierId(@Param("skuId") Long skuId, @Param("commodityId") Long commodityId, @Param("supplierId") Long supplierId);

    /**
     * Sets each spec's new value by its id.
     */
    int batchUpdate(@Param("list") List<SkuSpec> list);
}
