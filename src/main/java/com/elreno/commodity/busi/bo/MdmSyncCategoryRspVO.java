/*
 * Result for one synced category entry. uuid names the entry as MdmSyncCategoryDataInfoVO.uuid
 * does, status is an Integer whose values are not defined here, and errorText carries a reason
 * when one is given.
 */
package com.elreno.commodity.busi.bo;

public class MdmSyncCategoryRspVO {
    private String uuid;
    private Integer status;
    private String errorText;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }
}
