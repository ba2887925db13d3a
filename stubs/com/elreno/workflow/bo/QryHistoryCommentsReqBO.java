package com.elreno.workflow.bo;

/**
 * Stand-in (stubs/) for the workflow engine's request: the process instance whose comments are wanted.
 */
public class QryHistoryCommentsReqBO {
    private String procInstId;

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }
}
