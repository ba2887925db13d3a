/*
 * Carries one property definition under a catalog: its code, name, version, ordering values,
 * delete flag and timestamps. Its catalogId and propCode fields match those of MdmMetadataPO,
 * which allows metadata entries to be paired with a definition. Only sysId, catalogId and
 * propDefVer have getters.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class MdmPropDefPO {
    private String sysId;
    private Long catalogId;
    private Integer propDefVer;
    private String propCode;
    private String propName;
    /**
     * Two independent ordering values, one Integer and one String, with no link kept between them.
     */
    private Integer orderCode;
    private String orderCode1;
    private Byte isDelete;
    private Date createTime;
    private Date updateTime;

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public Integer getPropDefVer() {
        return propDefVer;
    }

    public void setPropDefVer(Integer propDefVer) {
        this.propDefVer = propDefVer;
    }

    public void setPropCode(String propCode) {
        this.propCode = propCode;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public void setOrderCode(Integer orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderCode1(String orderCode1) {
        this.orderCode1 = orderCode1;
    }

    public void setIsDelete(Byte isDelete) {
        this.isDelete = isDelete;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
