/*
 * Middle level of the category sync payload. Each MdmSyncCategoryDataInfoVO holds a list of these,
 * and each of these holds a list of MdmPropertyCodeParam. It has a property code and name, a
 * String specialityId and an Integer orderCode, all without validation constraints.
 */
package com.elreno.commodity.busi.vo;

import java.util.List;

public class MdmSpecialityCodeParam {
    /**
     * Nothing here ties this catalogId to the enclosing entry's catalogId, so the two can differ
     * unless a caller checks them.
     */
    private Long catalogId;
    private String specialityId;
    private String propCode;
    private String propName;
    private Integer orderCode;
    /**
     * The setter keeps the given list reference, which may be null or empty.
     */
    private List<MdmPropertyCodeParam> mdmPropertyCodeParams;

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public String getSpecialityId() {
        return specialityId;
    }

    public void setSpecialityId(String specialityId) {
        this.specialityId = specialityId;
    }

    public String getPropCode() {
        return propCode;
    }

    public void setPropCode(String propCode) {
        this.propCode = propCode;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public Integer getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(Integer orderCode) {
        this.orderCode = orderCode;
    }

    public List<MdmPropertyCodeParam> getMdmPropertyCodeParams() {
        return mdmPropertyCodeParams;
    }

    public void setMdmPropertyCodeParams(List<MdmPropertyCodeParam> mdmPropertyCodeParams) {
        this.mdmPropertyCodeParams = mdmPropertyCodeParams;
    }
}
