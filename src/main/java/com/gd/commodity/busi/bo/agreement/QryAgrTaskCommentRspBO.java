/*
 * Holds one approval-log entry: who acted (user id and name as text), on which task, what they
 * wrote and when. BusiQryAgreementApproveLogRspBO returns a list of these as its rows.
 */
package com.gd.commodity.busi.bo.agreement;

import java.util.Date;

public class QryAgrTaskCommentRspBO {
    private String operUserId;
    private String operUserName;
    private String taskName;
    private String comment;
    /**
     * A mutable Date returned by reference, so a caller that edits it also changes this entry.
     */
    private Date time;

    public String getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(String operUserId) {
        this.operUserId = operUserId;
    }

    public String getOperUserName() {
        return operUserName;
    }

    public void setOperUserName(String operUserName) {
        this.operUserName = operUserName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
