/*
 * MyBatis mapper for external SKU conversion records. It offers CRUD by extSkuConversionId, delete
 * and update keyed by SKU ID, batch insert from request BOs, and per-SKU or batch lookups scoped
 * by supplier.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.busi.bo.SkuConversionReqBO;
import com.elreno.commodity.busi.bo.SkuConversionRspBO;
import com.elreno.commodity.po.ExtSkuConversion;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ExtSkuConversionMapper {

    int deleteByPrimaryKey(Long extSkuConversionId);

    int deleteBySkuId(Long skuId);

    int insert(ExtSkuConversion record);

    int insertSelective(ExtSkuConversion record);

    /**
     * Inserts request BOs directly rather than ExtSkuConversion records, with the list bound under
     * the name "list".
     */
    int insertBatch(@Param("list") List<SkuConversionReqBO> list);

    ExtSkuConversion selectByPrimaryKey(Long extSkuConversionId);

    ExtSkuConversion selectBySkuId(@Param("skuId")Long skuId, @Param("supplierId") Long supplierId);

    int updateByPrimaryKeySelective(ExtSkuConversion record);

    int updateByPrimarySkuId(ExtSkuConversion extSkuConversion);

    int updateByPrimaryKey(ExtSkuConversion record);

    ExtSkuConversion qrySkuConversion(@Param("skuId") Long skuId, @Param("supplierId") Long supplierId);

    /**
     * The ID list is bound as skuIds and rows come back as response BOs;
     * qrySkuConversionIsShowSpec below takes the same parameters.
     */
    List<SkuConversionRspBO> qrySkuConversionByIds(@Param("skuIds") List<Long> skuId, @Param("supplierId") Long supplierId);

    List<SkuConversionRspBO> qrySkuConversionIsShowSpec(@Param("skuIds") List<Long> skuId, @Param("supplierId") Long supplierId);

}
