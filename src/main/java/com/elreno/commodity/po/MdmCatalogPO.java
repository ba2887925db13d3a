/*
 * Carries one catalog row: its id, name, version, description, parent id and level, plus uuid,
 * freeze flag, delete flag and timestamps. QueryCatalogNameServiceImpl in this document gets one
 * from MdmCatalogMapper.getCheckByCatalogId and reads only its name. Only catalogId, catalogName,
 * catalogLevel and freezeFlag have getters.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class MdmCatalogPO {
    private String sysId;
    private Long catalogId;
    private String catalogName;
    private Integer catalogVer;
    private String catalogDesc;
    /**
     * The parent is held by id only, with no reference to a parent object, so walking up the tree
     * takes one lookup per level.
     */
    private Long parentCatalogId;
    private Integer catalogLevel;
    private String uuid;
    private Integer freezeFlag;
    /**
     * A Byte here, while SkuPrice and SkuSyncExceptionLog use Integer for their isDelete fields,
     * so the boxed values cannot be assigned across without conversion.
     */
    private Byte isDelete;
    private Date createTime;
    private Date updateTime;

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setCatalogVer(Integer catalogVer) {
        this.catalogVer = catalogVer;
    }

    public void setCatalogDesc(String catalogDesc) {
        this.catalogDesc = catalogDesc;
    }

    public void setParentCatalogId(Long parentCatalogId) {
        this.parentCatalogId = parentCatalogId;
    }

    public Integer getCatalogLevel() {
        return catalogLevel;
    }

    public void setCatalogLevel(Integer catalogLevel) {
        this.catalogLevel = catalogLevel;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getFreezeFlag() {
        return freezeFlag;
    }

    public void setFreezeFlag(Integer freezeFlag) {
        this.freezeFlag = freezeFlag;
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
