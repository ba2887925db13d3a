/*
 * Wraps the approval-log query result in a boxed Boolean success flag and a list of comment rows.
 * Both are null until set, so callers must check them for null.
 */
package com.gd.commodity.busi.bo.agreement;

import java.util.List;

public class BusiQryAgreementApproveLogRspBO {
    private Boolean success;
    private List<QryAgrTaskCommentRspBO> rows;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<QryAgrTaskCommentRspBO> getRows() {
        return rows;
    }

    public void setRows(List<QryAgrTaskCommentRspBO> rows) {
        this.rows = rows;
    }
}
