/*
 * Request body shared by both methods of BusiAttributeChangeService. It names one supplier's SKU
 * by supplier id and external SKU id, carries the values to change, and ends with a list of
 * extension property name and value pairs. Every field is a nullable wrapper with plain accessors,
 * so an unset field arrives as null and the class enforces nothing itself.
 */
package com.elreno.commodity.busi.bo;

import java.math.BigDecimal;
import java.util.List;

public class BusiAttributeChangeReqBO {
    /**
     * With extSkuId, this is the same key pair that SkuMapper.selectByExtSkuIdAndSupplierId and
     * SkuPriceUpdateReqBO use.
     */
    private Long supplierId;
    private String extSkuId;
    /**
     * skuName, measureName, taxCode, settleRate, settleUnit and unit share their names and String
     * types with ElecSkuChangeApprTaskPO.
     */
    private String skuName;
    private String skuMainPicUrl;
    private String skuDetail;
    private String packParam;
    private String skuDetailUrl;
    /**
     * Held as BigDecimal, so a fractional quantity keeps its exact scale when parsed from JSON.
     */
    private BigDecimal storeNumber;
    /**
     * brandId and brandName travel side by side, and nothing here keeps them consistent.
     */
    private Long brandId;
    private String brandName;
    /**
     * measureId and measureName also travel side by side unchecked. MeasureInsertService stores
     * units by name alone.
     */
    private Long measureId;
    private String measureName;
    /**
     * moq and preDeliverDay are Integers with no range check, so zero or negative values pass
     * through unchanged.
     */
    private Integer moq;
    private String taxCode;
    private Integer preDeliverDay;
    private String settleRate;
    private String settleUnit;
    private String unit;
    /**
     * An Integer with no values defined in this class.
     */
    private Integer type;
    private String group;
    /**
     * molecule and denominator are separate Integers with no range check here. A null or zero
     * denominator reaches callers unchanged.
     */
    private Integer molecule;
    private Integer denominator;
    private Long wareNum;
    /**
     * The setter keeps the given list reference. The list may be null or empty when no extension
     * property changes.
     */
    private List<AttributeExtPropChangeVO> attributeExtPropChanges;

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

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

    public BigDecimal getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(BigDecimal storeNumber) {
        this.storeNumber = storeNumber;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Long getMeasureId() {
        return measureId;
    }

    public void setMeasureId(Long measureId) {
        this.measureId = measureId;
    }

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public Integer getMoq() {
        return moq;
    }

    public void setMoq(Integer moq) {
        this.moq = moq;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public Integer getPreDeliverDay() {
        return preDeliverDay;
    }

    public void setPreDeliverDay(Integer preDeliverDay) {
        this.preDeliverDay = preDeliverDay;
    }

    public String getSettleRate() {
        return settleRate;
    }

    public void setSettleRate(String settleRate) {
        this.settleRate = settleRate;
    }

    public String getSettleUnit() {
        return settleUnit;
    }

    public void setSettleUnit(String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public Integer getMolecule() {
        return molecule;
    }

    public void setMolecule(Integer molecule) {
        this.molecule = molecule;
    }

    public Integer getDenominator() {
        return denominator;
    }

    public void setDenominator(Integer denominator) {
        this.denominator = denominator;
    }

    public Long getWareNum() {
        return wareNum;
    }

    public void setWareNum(Long wareNum) {
        this.wareNum = wareNum;
    }

    public List<AttributeExtPropChangeVO> getAttributeExtPropChanges() {
        return attributeExtPropChanges;
    }

    public void setAttributeExtPropChanges(List<AttributeExtPropChangeVO> attributeExtPropChanges) {
        this.attributeExtPropChanges = attributeExtPropChanges;
    }
}
