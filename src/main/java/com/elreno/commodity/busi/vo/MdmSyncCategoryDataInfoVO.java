/*
 * One category entry of the sync batch and the top of a three-level tree that runs through
 * MdmSpecialityCodeParam down to MdmPropertyCodeParam. Bean Validation marks uuid, catalogId,
 * catalogName, catalogVer and freezeFlag as required, with messages that name each field. These
 * constraints act only when a validator checks the entry. MdmValidationResultVO has the shape of a
 * property name plus a message for reporting such failures.
 */
package com.elreno.commodity.busi.vo;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class MdmSyncCategoryDataInfoVO {
    @NotBlank(message = "主数据唯一标识[uuid]不能为空")
    private String uuid;
    private String sysId;
    @NotNull(message = "分类编码[catalogId]不能为空")
    private Long catalogId;
    @NotBlank(message = "分类名称[catalogName]不能为空")
    private String catalogName;
    /**
     * Only presence is checked, so versions 0 and -1 both pass.
     */
    @NotNull(message = "分类版本[catalogVer]不能为空")
    private Integer catalogVer;
    private String catalogDesc;
    /**
     * Unconstrained: a null parent passes, and nothing here checks that it differs from catalogId.
     */
    private Long parentCatalogId;
    /**
     * Must be present, but any Integer passes; the class defines no flag values.
     */
    @NotNull(message = "冻结标识[freezeFlag]不能为空")
    private Integer freezeFlag;
    private Date lastModifyRecordTime;
    private List<MdmSpecialityCodeParam> mdmSpecialityCodeParams;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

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

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public Integer getCatalogVer() {
        return catalogVer;
    }

    public void setCatalogVer(Integer catalogVer) {
        this.catalogVer = catalogVer;
    }

    public String getCatalogDesc() {
        return catalogDesc;
    }

    public void setCatalogDesc(String catalogDesc) {
        this.catalogDesc = catalogDesc;
    }

    public Long getParentCatalogId() {
        return parentCatalogId;
    }

    public void setParentCatalogId(Long parentCatalogId) {
        this.parentCatalogId = parentCatalogId;
    }

    public Integer getFreezeFlag() {
        return freezeFlag;
    }

    public void setFreezeFlag(Integer freezeFlag) {
        this.freezeFlag = freezeFlag;
    }

    public Date getLastModifyRecordTime() {
        return lastModifyRecordTime;
    }

    public void setLastModifyRecordTime(Date lastModifyRecordTime) {
        this.lastModifyRecordTime = lastModifyRecordTime;
    }

    public List<MdmSpecialityCodeParam> getMdmSpecialityCodeParams() {
        return mdmSpecialityCodeParams;
    }

    public void setMdmSpecialityCodeParams(List<MdmSpecialityCodeParam> mdmSpecialityCodeParams) {
        this.mdmSpecialityCodeParams = mdmSpecialityCodeParams;
    }
}
