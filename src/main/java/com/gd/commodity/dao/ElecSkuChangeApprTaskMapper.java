/*
 * Declares the MyBatis mapper operations for SKU change-approval task rows: full and selective
 * inserts, a selective update by primary key, and lookups by task id, supplier id, SKU id or a
 * list of SKU ids. Each @Param name is the name the mapped SQL statement must use to read that
 * argument.
 */
package com.gd.commodity.dao;

import com.elreno.commodity.po.ElecSkuChangeApprTaskPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ElecSkuChangeApprTaskMapper {

    int insert(ElecSkuChangeApprTaskPO elecSkuChangeApprTaskPO);

    int insertSelective(ElecSkuChangeApprTaskPO elecSkuChangeApprTaskPO);

    /**
     * All three ids are separate Long parameters, so any of them can arrive as null at the Java
     * level, and the mapped statement decides how a null is treated.
     */
    ElecSkuChangeApprTaskPO selectElecSkuByElecSkuId( @Param("elecSkuChangeApprTaskId") Long elecSkuChangeApprTaskId, @Param("supplierId") Long supplierId, @Param("skuId") Long skuId);

    int updateByPrimaryKeySelective(ElecSkuChangeApprTaskPO elecSkuChangeApprTaskPO);

    /**
     * 根据sku主键ids批量查询任务表中未结束的任务
     * @param skuIds
     * @param supplierId
     */
    List<ElecSkuChangeApprTaskPO> qryElecSkuChangeApprTaskBySkuIdsAndSupplierId(@Param("skuIds") List<Long> skuIds, @Param("supplierId") Long supplierId);

    /**
     * 根据skuId查询sku审核任务
     * @param skuId
     * @param supplierId
     * @param taskId
     */
    ElecSkuChangeApprTaskPO qrySkuOfApprovalBOBySkuIdAndTaskId(@Param("skuId") Long skuId, @Param("supplierId") Long supplierId, @Param("taskId") String taskId);

    /**
     * 判断sku是否能变更价格或者是上下架
     * @param skuId
     * @param supplierId
     */
    public int selectByStatus(@Param("skuId") Long skuId, @Param("supplierId") Long supplierId);
}
