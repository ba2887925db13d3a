/*
 * Carries the one input of the approval-log query: the change id, which may be null.
 */
package com.gd.commodity.busi.bo.agreement;

public class BusiQryAgreementApproveLogReqBO {
    private Long changeId;

    public Long getChangeId() {
        return changeId;
    }

    public void setChangeId(Long changeId) {
        this.changeId = changeId;
    }
}
