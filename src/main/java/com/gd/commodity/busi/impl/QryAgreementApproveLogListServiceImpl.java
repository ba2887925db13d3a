/*
 * Returns the approval history of an agreement change by going from the change ID to its workflow
 * process instance and then to that instance's historical comments. Each comment's operator ID is
 * turned into a user name through the user-info service before the comment is copied into the
 * response row type. Failures inside the lookup are rethrown as BusinessException: an existing
 * message code is kept, an empty code becomes RSP_CODE_BUSI_SERVICE_ERROR, and any other exception
 * becomes a generic error. The collaborators are supplied through setters.
 */
package com.gd.commodity.busi.impl;

import com.elreno.user.userInfo.busi.SelectUserInfoByUserIdBusiService;
import com.elreno.user.userInfo.busi.bo.SelectUserInfoByUserIdReqBO;
import com.elreno.user.userInfo.busi.bo.SelectUserInfoByUserIdRspBO;
import com.elreno.workflow.bo.QryHistoryCommentsReqBO;
import com.elreno.workflow.bo.QueryHistoryCommentsRspBO;
import com.elreno.workflow.bo.TaskCommentRspBO;
import com.elreno.workflow.busin.service.QueryHistoryCommentsBusinService;
import com.gd.commodity.busi.QryAgreementApproveLogListService;
import com.gd.commodity.busi.bo.agreement.BusiQryAgreementApproveLogReqBO;
import com.gd.commodity.busi.bo.agreement.BusiQryAgreementApproveLogRspBO;
import com.gd.commodity.busi.bo.agreement.QryAgrTaskCommentRspBO;
import com.gd.commodity.dao.AgreementApproveLogMapper;
import com.gd.commodity.dao.AgreementChangeMapper;
import com.gd.commodity.po.AgreementChange;
import com.ohaotian.plugin.base.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.StringUtils;

/**
 * Carries no container annotation in this file; all four collaborators must be set through the
 * setters before the query method is called.
 */
public class QryAgreementApproveLogListServiceImpl implements QryAgreementApproveLogListService {
    private static final Logger logger = LoggerFactory.getLogger(QryAgreementApproveLogListServiceImpl.class);
    private final boolean isDebugEnabled = logger.isDebugEnabled();
    private AgreementApproveLogMapper agreementApproveLogMapper;
    private SelectUserInfoByUserIdBusiService selectUserInfoByUserIdBusiService;
    private QueryHistoryCommentsBusinService queryHistoryCommentsBusinService;

    private AgreementChangeMapper agreementChangeMapper;

    public BusiQryAgreementApproveLogRspBO qryAgreementApproveLogList(BusiQryAgreementApproveLogReqBO busiQryAgreementApproveLogReqBO) {

        if(isDebugEnabled){
            logger.debug("查询协议流程信息业务服务入参："+busiQryAgreementApproveLogReqBO.toString());
        }
        
        BusiQryAgreementApproveLogRspBO busiQryAgreementApproveLogRspBO = new BusiQryAgreementApproveLogRspBO();

        //协议变更记录ID
        Long changeId = busiQryAgreementApproveLogReqBO.getChangeId();

        // These record IDs take part only in the argument check below.
        List<String> approveRecordIds = agreementApproveLogMapper.selectRecordIdByChangeId(changeId);

        List<String> procInstlIds = new ArrayList<String>();

        // Thrown before the try block, so it reaches the caller unchanged with code
        // RSP_CODE_PARA_NOT_NULL.
        if((approveRecordIds == null || approveRecordIds.size() == 0) && null == changeId){
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL","查询协议流程信息业务服务入参[approveRecordId]或者[changeId]不能为空!");
        }


        try {
            // The list was created empty just above, so this branch runs and the change record
            // supplies the process instance ID.
            if(procInstlIds == null || procInstlIds.size() == 0) {

                //根据协议变更记录ID获取协议流程实例ID
                AgreementChange agreementChange = agreementChangeMapper.selectByChangeId(changeId);
                if(agreementChange == null){
                    // The null message code is replaced with RSP_CODE_BUSI_SERVICE_ERROR when the
                    // catch block rethrows.
                    throw new BusinessException(null,"查询协议流程信息业务服务出错:根据变更ID[changeId]查询变更记录不存在!");
                }
                procInstlIds.add(agreementChange.getProcInstlId());
            }
            if(procInstlIds.size() == 0){
                busiQryAgreementApproveLogRspBO.setSuccess(true);
                logger.error("QryAgreementApproveLogServiceImpl========>流程实例ID[procInstlId]在审批记录不存在!");
                return busiQryAgreementApproveLogRspBO;
            }
            List<QryAgrTaskCommentRspBO> rows = new ArrayList<QryAgrTaskCommentRspBO>();
            for(String procInstlId : procInstlIds){

                // 查询历史审批记录 queryHistoryComments
                QryHistoryCommentsReqBO qryHistoryCommentsReqBO = new QryHistoryCommentsReqBO();
                qryHistoryCommentsReqBO.setProcInstId(procInstlId);

                QueryHistoryCommentsRspBO queryHistoryCommentsRspBO = queryHistoryCommentsBusinService.queryHistoryComments(qryHistoryCommentsReqBO);
                // A missing reply or any code other than 0000 aborts the whole query instead of
                // skipping that instance.
                if(queryHistoryCommentsRspBO == null){
                    throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","调用工作流服务:查询历史审批记录业务服务【QueryHistoryCommentsBusinService】出错:无应答！");
                }else if(!"0000".equals(queryHistoryCommentsRspBO.getRespCode())){
                    throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","调用工作流服务:查询历史审批记录业务服务【QueryHistoryCommentsBusinService】出错:"+queryHistoryCommentsRspBO.getRespDesc());
                }

                List<TaskCommentRspBO> list = new ArrayList<TaskCommentRspBO>();
                if(queryHistoryCommentsRspBO != null){
                    list = queryHistoryCommentsRspBO.getTaskCommentRspBOs();
                }

                // A null or empty comment list adds no rows, and the result is still a success.
                if(list != null && list.size() > 0){

                    for(TaskCommentRspBO taskCommentRspBO : list){
                        String operUserId = taskCommentRspBO.getOperUserId();
                        // Blank IDs are skipped; a non-numeric ID makes parseLong throw, which
                        // ends in the generic service error.
                        if(operUserId != null && !"".equals(operUserId)){
                            // Writes the name onto the workflow's own object so the property copy
                            // below carries it along; there is one user lookup per comment, so
                            // five comments by the same user make five calls.
                            taskCommentRspBO.setOperUserName(this.getName(Long.parseLong(operUserId)));
                        }

                        QryAgrTaskCommentRspBO qryAgrTaskCommentRspBO = new QryAgrTaskCommentRspBO();

                        // Copies the properties that match by name and type, including the
                        // operator name set above.
                        BeanUtils.copyProperties(taskCommentRspBO, qryAgrTaskCommentRspBO);

                        rows.add(qryAgrTaskCommentRspBO);
                    }

                }
            }

            // 组装响应信息
            busiQryAgreementApproveLogRspBO.setRows(rows);
            busiQryAgreementApproveLogRspBO.setSuccess(true);

        } catch (Exception e) {
            busiQryAgreementApproveLogRspBO.setSuccess(false);
            logger.error("QryAgreementApproveLogServiceImpl========>查询协议流程信息业务服务失败",e);
            String resultCode = "";
            if(e instanceof BusinessException){
                if(StringUtils.isEmpty(((BusinessException) e).getMsgCode())){
                    resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
                }else{
                    resultCode = ((BusinessException) e).getMsgCode();
                }
                throw new BusinessException(resultCode,e.getMessage());
            }
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","查询协议流程信息业务服务实现出错");
        }
        return busiQryAgreementApproveLogRspBO;
    }

    /**
     * Returns an empty string when the user service gives no reply, and otherwise whatever name
     * the reply holds.
     */
    private String getName(Long userId){
        String name = "";

        SelectUserInfoByUserIdReqBO selectUserInfoByUserIdReqBO = new SelectUserInfoByUserIdReqBO();
        selectUserInfoByUserIdReqBO.setUserId(userId);

        SelectUserInfoByUserIdRspBO selectUserInfoByUserIdRsqBO = selectUserInfoByUserIdBusiService.selectUserInfoByUserId(selectUserInfoByUserIdReqBO);
        if(selectUserInfoByUserIdRsqBO != null){
            name = selectUserInfoByUserIdRsqBO.getName();
        }
        return name;
    }

    public void setAgreementApproveLogMapper(AgreementApproveLogMapper agreementApproveLogMapper) {
        this.agreementApproveLogMapper = agreementApproveLogMapper;
    }

    public void setSelectUserInfoByUserIdBusiService(SelectUserInfoByUserIdBusiService selectUserInfoByUserIdBusiService) {
        this.selectUserInfoByUserIdBusiService = selectUserInfoByUserIdBusiService;
    }

    public QueryHistoryCommentsBusinService getQueryHistoryCommentsBusinService() {
        return queryHistoryCommentsBusinService;
    }

    public void setQueryHistoryCommentsBusinService(
            QueryHistoryCommentsBusinService queryHistoryCommentsBusinService) {
        this.queryHistoryCommentsBusinService = queryHistoryCommentsBusinService;
    }

    public SelectUserInfoByUserIdBusiService getSelectUserInfoByUserIdBusiService() {
        return selectUserInfoByUserIdBusiService;
    }

    public void setAgreementChangeMapper(AgreementChangeMapper agreementChangeMapper){ this.agreementChangeMapper = agreementChangeMapper; }
}
