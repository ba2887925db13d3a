/*
 * Pairs a property name with a validation message. propertyName has a setter but no getter, so
 * only reflection can read it back.
 */
package com.elreno.commodity.busi.vo;

public class MdmValidationResultVO {
    private String propertyName;
    private String validationMsg;

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getValidationMsg() {
        return validationMsg;
    }

    public void setValidationMsg(String validationMsg) {
        this.validationMsg = validationMsg;
    }
}
