/*
 * Record of a SKU that failed to sync, keyed by extSkuId and supplierId like the other SKU types
 * here. It carries the SKU's name, location and catalog as strings, the error text, a creation
 * time and an Integer delete flag.
 */
package com.elreno.commodity.intfce.bo;

import java.util.Date;

public class SkuSyncExceptionLogBO {
    private String extSkuId;
    private String skuName;
    /**
     * skuLocation and skuCatalog are free strings, not ids, so they hold whatever text the failing
     * SKU carried.
     */
    private String skuLocation;
    private Long supplierId;
    private String skuCatalog;
    /**
     * No default is set, so createTime stays null until a caller fills it.
     */
    private Date createTime;
    /**
     * An Integer flag like Constant.IS_DELETE, where 0 is the not-deleted value. It has no
     * default, so it stays null unless set.
     */
    private Integer isDelete;
    /**
     * Free text with no length or format rule in this class.
     */
    private String errorMsg;

    public String getExtSkuId() {
        return extSkuId;
    }

    public void setExtSkuId(String extSkuId) {
        this.extSkuId = extSkuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuLocation() {
        return skuLocation;
    }

    public void setSkuLocation(String skuLocation) {
        this.skuLocation = skuLocation;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSkuCatalog() {
        return skuCatalog;
    }

    public void setSkuCatalog(String skuCatalog) {
        this.skuCatalog = skuCatalog;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
