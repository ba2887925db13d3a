package com.elreno.workflow.bo;

import java.util.List;

/**
 * Stand-in (stubs/) for the workflow engine's reply: code 0000 with the comments, or another code.
 */
public class QueryHistoryCommentsRspBO {
    private String respCode;
    private String respDesc;
    private List<TaskCommentRspBO> taskCommentRspBOs;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public List<TaskCommentRspBO> getTaskCommentRspBOs() {
        return taskCommentRspBOs;
    }

    public void setTaskCommentRspBOs(List<TaskCommentRspBO> taskCommentRspBOs) {
        this.taskCommentRspBOs = taskCommentRspBOs;
    }
}
