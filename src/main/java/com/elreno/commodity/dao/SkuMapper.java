/*
 * MyBatis mapper for SKU rows in which every statement also takes a supplier id, so reads and
 * writes stay within one supplier's SKUs.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.Sku;
import com.gd.commodity.busi.bo.agreement.ElecSkuChangeApprTaskReqBO;
import com.ohaotian.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SkuMapper {

    /**
     * Returns a single Sku, so MyBatis throws TooManyResultsException if the query matches more
     * than one row.
     */
    Sku selectByExtSkuIdAndSupplierId(@Param("extSkuId") String extSkuId, @Param("supplierId") Long supplierId);

    /**
     * Writes only the non-null fields of the record, keyed by its SKU id and the supplier.
     */
    int updateByPrimaryKeySelective(@Param("record") Sku record, @Param("supplierId") Long supplierId);

    /**
     * The supplier's SKUs; the page is filled by the paging interceptor.
     */
    List<Sku> queryOfSkuBySkuIdsAndSupplierId(Page<Sku> page, @Param("reqBO") ElecSkuChangeApprTaskReqBO reqBO);
}
