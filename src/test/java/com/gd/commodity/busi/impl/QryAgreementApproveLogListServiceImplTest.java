/*
 * Checks that the approve-log query follows a change id through agreement_change to its process
 * instance. It then reads that instance's comment history and fills in each operator's name. A
 * change with no row and a workflow reply that is not a success both surface as a
 * BusinessException with RSP_CODE_BUSI_SERVICE_ERROR.
 */
package com.gd.commodity.busi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elreno.commodity.CommodityTestSupport;
import com.gd.commodity.busi.QryAgreementApproveLogListService;
import com.gd.commodity.busi.bo.agreement.BusiQryAgreementApproveLogReqBO;
import com.gd.commodity.busi.bo.agreement.BusiQryAgreementApproveLogRspBO;
import com.ohaotian.plugin.base.exception.BusinessException;

import org.junit.Before;
import org.junit.Test;

/**
 * The workflow and user stand-ins answer from stubs/stub-data.properties: process instance
 * proc-1001 holds two comments, by users 1001 (张三) and 1002 (李四).
 */
public class QryAgreementApproveLogListServiceImplTest extends CommodityTestSupport {

    private final QryAgreementApproveLogListService service = CONTEXT.getBean("qryAgreementApproveLogListService", QryAgreementApproveLogListService.class);

    @Before
    public void setUp() {
        clean("agreement_change", "agreement_approve_log");
        // Change 7001 maps to proc-1001, which has comments. 7002 maps to proc-404, which has no
        // comments entry in stub-data.properties, so its workflow reply fails.
        JDBC.update("INSERT INTO agreement_change VALUES (7001, 'proc-1001'), (7002, 'proc-404')");
        JDBC.update("INSERT INTO agreement_approve_log VALUES ('r-1', 7001)");
    }

    private BusiQryAgreementApproveLogRspBO query(long changeId) {
        BusiQryAgreementApproveLogReqBO reqBO = new BusiQryAgreementApproveLogReqBO();
        reqBO.setChangeId(changeId);
        return service.qryAgreementApproveLogList(reqBO);
    }

    @Test
    public void listsTheCommentsWithOperatorNames() {
        BusiQryAgreementApproveLogRspBO rspBO = query(7001);

        assertTrue(rspBO.getSuccess());
        // Rows come in the order the workflow returns them, each with the operator's name from the
        // user lookup.
        assertEquals(2, rspBO.getRows().size());
        assertEquals("张三", rspBO.getRows().get(0).getOperUserName());
        assertEquals("部门审批", rspBO.getRows().get(0).getTaskName());
        assertEquals("李四", rspBO.getRows().get(1).getOperUserName());
        assertEquals("同意变更", rspBO.getRows().get(1).getComment());
    }

    @Test
    public void unknownChangeAndFailingWorkflowReply() {
        // 7999 has no agreement_change row, while 7002 has one but a failing workflow reply; both
        // must give the same code. The AssertionError from fail is not caught.
        for (long changeId : new long[] {7999, 7002}) {
            try {
                query(changeId);
                fail();
            } catch (BusinessException e) {
                assertEquals("RSP_CODE_BUSI_SERVICE_ERROR", e.getMsgCode());
            }
        }
    }
}
