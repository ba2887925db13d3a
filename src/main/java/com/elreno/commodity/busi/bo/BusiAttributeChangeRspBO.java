/*
 * Reply of both attribute-change calls: a single Boolean that stays null until an implementation
 * sets it.
 */
package com.elreno.commodity.busi.bo;

public class BusiAttributeChangeRspBO {
    private Boolean isSuccess;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
