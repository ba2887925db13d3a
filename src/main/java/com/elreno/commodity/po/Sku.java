/*
 * Holds one SKU record: the numeric skuId and the text extSkuId, supplier, status, name, measure,
 * tax code, commodity and commodity-type links, location, picture and detail text, packParam,
 * stock count, brand, moq, preDeliverDay, supplier name, materialId and timestamps. Every value is
 * stored as given, with no checks. extSkuId, commodityTypeId, commodityId, skuLocation,
 * supplierName, materialId and createTime have getters but no setters, so they cannot be changed
 * through this class. brandId has a setter but no getter.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class Sku {
    private Long skuId;
    private Long supplierId;
    /**
     * Text id kept next to the numeric skuId. SkuSyncExceptionLog and ElecSkuChangeApprTaskRspBO
     * hold a field of the same name and type.
     */
    private String extSkuId;
    private Integer skuStatus;
    private String skuName;
    /**
     * The measure is held twice, by name and by id, and nothing here keeps the two consistent, so
     * setting only one can leave them disagreeing.
     */
    private String measureName;
    private Long measureId;
    private String taxCode;
    private Long commodityTypeId;
    private Long commodityId;
    private String skuLocation;
    /**
     * The picture and detail URLs are plain Strings stored as given, with no format check.
     */
    private String skuMainPicUrl;
    private String skuDetail;
    private String packParam;
    private String skuDetailUrl;
    /**
     * A nullable Long, so an unset stock count reads back as null rather than 0, and callers must
     * tell the two apart.
     */
    private Long storeNumber;
    private String brandName;
    private Long brandId;
    /**
     * moq and preDeliverDay are boxed Integers; unboxing an unset value into an int throws
     * NullPointerException.
     */
    private Integer moq;
    private Integer preDeliverDay;
    /**
     * updateTime has both a getter and a setter, while createTime below can only be read.
     */
    private Date updateTime;
    private String supplierName;
    private String materialId;
    private Date createTime;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getExtSkuId() {
        return extSkuId;
    }

    public Integer getSkuStatus() {
        return skuStatus;
    }

    public void setSkuStatus(Integer skuStatus) {
        this.skuStatus = skuStatus;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public Long getMeasureId() {
        return measureId;
    }

    public void setMeasureId(Long measureId) {
        this.measureId = measureId;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public Long getCommodityTypeId() {
        return commodityTypeId;
    }

    public Long getCommodityId() {
        return commodityId;
    }

    public String getSkuLocation() {
        return skuLocation;
    }

    public String getSkuMainPicUrl() {
        return skuMainPicUrl;
    }

    public void setSkuMainPicUrl(String skuMainPicUrl) {
        this.skuMainPicUrl = skuMainPicUrl;
    }

    public String getSkuDetail() {
        return skuDetail;
    }

    public void setSkuDetail(String skuDetail) {
        this.skuDetail = skuDetail;
    }

    public String getPackParam() {
        return packParam;
    }

    public void setPackParam(String packParam) {
        this.packParam = packParam;
    }

    public String getSkuDetailUrl() {
        return skuDetailUrl;
    }

    public void setSkuDetailUrl(String skuDetailUrl) {
        this.skuDetailUrl = skuDetailUrl;
    }

    public Long getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(Long storeNumber) {
        this.storeNumber = storeNumber;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Integer getMoq() {
        return moq;
    }

    public void setMoq(Integer moq) {
        this.moq = moq;
    }

    public Integer getPreDeliverDay() {
        return preDeliverDay;
    }

    public void setPreDeliverDay(Integer preDeliverDay) {
        this.preDeliverDay = preDeliverDay;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getMaterialId() {
        return materialId;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
