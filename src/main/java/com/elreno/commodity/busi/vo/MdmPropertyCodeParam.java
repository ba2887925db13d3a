/*
 * Innermost level of the category sync payload: one metadata code and name under an
 * MdmSpecialityCodeParam, with two ordering fields. orderCode is an Integer and orderCode1 a
 * String, and the class never relates the two, so each caller picks which one to use.
 */
package com.elreno.commodity.busi.vo;

public class MdmPropertyCodeParam {
    private String metadataCode;
    private String metadataName;
    private Integer orderCode;
    private String orderCode1;

    public String getMetadataCode() {
        return metadataCode;
    }

    public void setMetadataCode(String metadataCode) {
        this.metadataCode = metadataCode;
    }

    public String getMetadataName() {
        return metadataName;
    }

    public void setMetadataName(String metadataName) {
        this.metadataName = metadataName;
    }

    public Integer getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(Integer orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode1() {
        return orderCode1;
    }

    public void setOrderCode1(String orderCode1) {
        this.orderCode1 = orderCode1;
    }
}
