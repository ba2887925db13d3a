/*
 * Declares a paged query that takes page number, page size, catalog and supplier filters and
 * returns a page of SKU approval-task rows.
 */
package com.gd.commodity.busi;

import com.gd.commodity.busi.bo.agreement.ElecSkuChangeApprTaskReqBO;
import com.gd.commodity.busi.bo.agreement.ElecSkuChangeApprTaskRspBO;
import com.ohaotian.plugin.base.bo.RspPageBO;

/**
 * 供应商待审核商品列表查询服务
 */
public interface ElecSkuChangeApprTaskService {

    RspPageBO<ElecSkuChangeApprTaskRspBO> elecSkuChangeApprTaskService(ElecSkuChangeApprTaskReqBO qryReqBO);
}
