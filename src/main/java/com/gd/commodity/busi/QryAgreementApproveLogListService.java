/*
 * Declares a query that takes a change id and returns its approval-log entries as a success flag
 * plus a list of task comments.
 */
package com.gd.commodity.busi;

import com.gd.commodity.busi.bo.agreement.BusiQryAgreementApproveLogReqBO;
import com.gd.commodity.busi.bo.agreement.BusiQryAgreementApproveLogRspBO;

/**
 * 查询协议流程信息业务服务
 */
public interface QryAgreementApproveLogListService {

    BusiQryAgreementApproveLogRspBO qryAgreementApproveLogList(BusiQryAgreementApproveLogReqBO busiQryAgreementApproveLogReqBO);
}
