/*
 * Carries one metadata entry tied to a catalog by catalogId and to a property by propCode, with
 * its own code and name, two ordering values, a version, a delete flag and timestamps. Apart from
 * metadataCode and metadataName it has the same fields as MdmPropDefPO. Only sysId, catalogId and
 * metadataVersion can be read back.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class MdmMetadataPO {
    private String sysId;
    private Long catalogId;
    private Integer metadataVersion;
    private String propCode;
    private String metadataCode;
    private String metadataName;
    /**
     * orderCode is numeric and orderCode1 is text; nothing here keeps them in step, so sorting by
     * one says nothing about the other.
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

    public Integer getMetadataVersion() {
        return metadataVersion;
    }

    public void setMetadataVersion(Integer metadataVersion) {
        this.metadataVersion = metadataVersion;
    }

    public void setPropCode(String propCode) {
        this.propCode = propCode;
    }

    public void setMetadataCode(String metadataCode) {
        this.metadataCode = metadataCode;
    }

    public void setMetadataName(String metadataName) {
        this.metadataName = metadataName;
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
