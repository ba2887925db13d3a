/*
 * Holds one agreement item row for a price-change query: its ids, material description, purchase
 * and sale prices with their totals, and markup rates. The prices appear in three groups: base,
 * pre-adjustment and post-adjustment. It also carries formula details, supply cycle, catalog, tax
 * code and a product-oil flag. The class has only getters, setters and a toString. It does no
 * validation and derives no value, so every total and rate is whatever the caller or the mapper
 * stored.
 */
package com.gd.commodity.po;

import com.gd.commodity.busi.vo.agreement.AgrAdjustPriceFormulaInfoVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class QryAgrPriceChangePO implements Serializable{

    /**
     * The fixed serialVersionUID keeps serialized instances readable after recompiling while
     * fields stay compatible. Changing it makes earlier serialized forms fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4906315712323241732L;
    private Long priceChangeId;//调价表id
    private Long agreementSkuId;//协议sku主键id
    private Long agreementId;//协议主键
    private String materialId;//调价物品编码
    private String materialName;//物品名称
    private String model;//物品型号
    private String spec;//物品规格
    private String figure;//物品图号
    private String texture;//物品材质
    private String brandName;//品牌名字
    private String manufacturer;//生产厂商
    private String measureName;//计量单位
    /**
     * Quantity is a BigDecimal, so fractional amounts are allowed, while prices and totals are
     * Long. No conversion happens here, so the price unit is whatever the caller stores.
     */
    private BigDecimal buyNumber;//采购数量
    private Long buyPrice;//采购单价
    /**
     * Stored, not computed: setting buyPrice or buyNumber does not update this total. Callers must
     * keep buyPriceSum and buyPrice times buyNumber consistent themselves, and the same holds for
     * the sale, pre and post totals.
     */
    private Long buyPriceSum;//采购总价
    /**
     * Markup rates are nullable Doubles, and nothing ties them to the sale price. For example,
     * buyPrice 100 with markupRate 0.1 does not set salePrice to 110.
     */
    private Double markupRate;//加价率
    private Long salePrice;//销售单价
    private Long salePriceSum;//销售总价
    /**
     * Post-adjustment values sit alongside the base fields and the pre-adjustment fields declared
     * below. No method copies values between the three groups, so each group is filled
     * independently.
     */
    private Long postBuyPrice;//调整后采购单价
    private Long postBuyPriceSum;//调整后采购总价
    private Double postMarkupRate;//调整后加价率
    private Long postSalePrice;//调整后销售单价
    private Long postSalePriceSum;//调整后销售总价
    /**
     * Because iden is a primitive int, a new instance that never calls setIden reads 0. By the
     * field's own comment, 0 means a constant-price item, so an unset row counts as
     * constant-price, never as unknown.
     */
    private int iden;//价格标识，大于0是变价物品，等于0是常价物品
    private Long preBuyPrice;//调整前采购单价
    private Long preBuyPriceSum;//调整前采购总价
    private Double preMarkupRate;//调整前加价率
    private Long preSalePrice;//调整前销售单价
    private Long preSalePriceSum;//调整前销售总价
    private Long supplierId;//供应商id

    /**
     * Null until set, because no initializer is given. The getter returns this same list
     * reference, so changes made through it change this object.
     */
    private List<AgrAdjustPriceFormulaInfoVO> agrAdjustPriceFormulaInfos;

    /**
     * Unlike iden, supplyCycle is a wrapper, so an unset value stays null, not 0.
     */
    private Integer supplyCycle;//供货周期

    private String catalogId;

    private String catalogName;

    private String taxCode;

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    /**
     * The accessors are declared before the isProductOil field further down. Java allows this
     * because fields are visible throughout the class body. The value is a nullable Byte.
     */
    public Byte getIsProductOil() {
        return isProductOil;
    }

    public void setIsProductOil(Byte isProductOil) {
        this.isProductOil = isProductOil;
    }

    private Byte isProductOil;

    public Long getPriceChangeId() {
        return priceChangeId;
    }

    public void setPriceChangeId(Long priceChangeId) {
        this.priceChangeId = priceChangeId;
    }

    public Long getAgreementSkuId() {
        return agreementSkuId;
    }

    public void setAgreementSkuId(Long agreementSkuId) {
        this.agreementSkuId = agreementSkuId;
    }

    public Long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public BigDecimal getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(BigDecimal buyNumber) {
        this.buyNumber = buyNumber;
    }

    public Long getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(Long buyPrice) {
        this.buyPrice = buyPrice;
    }

    public Long getBuyPriceSum() {
        return buyPriceSum;
    }

    public void setBuyPriceSum(Long buyPriceSum) {
        this.buyPriceSum = buyPriceSum;
    }

    public Double getMarkupRate() {
        return markupRate;
    }

    public void setMarkupRate(Double markupRate) {
        this.markupRate = markupRate;
    }

    public Long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Long salePrice) {
        this.salePrice = salePrice;
    }

    public Long getSalePriceSum() {
        return salePriceSum;
    }

    public void setSalePriceSum(Long salePriceSum) {
        this.salePriceSum = salePriceSum;
    }

    public Long getPostBuyPrice() {
        return postBuyPrice;
    }

    public void setPostBuyPrice(Long postBuyPrice) {
        this.postBuyPrice = postBuyPrice;
    }

    public Long getPostBuyPriceSum() {
        return postBuyPriceSum;
    }

    public void setPostBuyPriceSum(Long postBuyPriceSum) {
        this.postBuyPriceSum = postBuyPriceSum;
    }

    public Double getPostMarkupRate() {
        return postMarkupRate;
    }

    public void setPostMarkupRate(Double postMarkupRate) {
        this.postMarkupRate = postMarkupRate;
    }

    public Long getPostSalePrice() {
        return postSalePrice;
    }

    public void setPostSalePrice(Long postSalePrice) {
        this.postSalePrice = postSalePrice;
    }

    public Long getPostSalePriceSum() {
        return postSalePriceSum;
    }

    public void setPostSalePriceSum(Long postSalePriceSum) {
        this.postSalePriceSum = postSalePriceSum;
    }

    /**
     * Returns a primitive, so callers never get null here, even for rows where the value was never
     * set.
     */
    public int getIden() {
        return iden;
    }

    public void setIden(int iden) {
        this.iden = iden;
    }

    /**
     * Returns the stored reference directly, and callers should check for null before iterating.
     */
    public List<AgrAdjustPriceFormulaInfoVO> getAgrAdjustPriceFormulaInfos() {
        return agrAdjustPriceFormulaInfos;
    }

    public void setAgrAdjustPriceFormulaInfos(List<AgrAdjustPriceFormulaInfoVO> agrAdjustPriceFormulaInfos) {
        this.agrAdjustPriceFormulaInfos = agrAdjustPriceFormulaInfos;
    }

    public Long getPreBuyPrice() {
        return preBuyPrice;
    }

    public void setPreBuyPrice(Long preBuyPrice) {
        this.preBuyPrice = preBuyPrice;
    }

    public Long getPreBuyPriceSum() {
        return preBuyPriceSum;
    }

    public void setPreBuyPriceSum(Long preBuyPriceSum) {
        this.preBuyPriceSum = preBuyPriceSum;
    }

    public Double getPreMarkupRate() {
        return preMarkupRate;
    }

    public void setPreMarkupRate(Double preMarkupRate) {
        this.preMarkupRate = preMarkupRate;
    }

    public Long getPreSalePrice() {
        return preSalePrice;
    }

    public void setPreSalePrice(Long preSalePrice) {
        this.preSalePrice = preSalePrice;
    }

    public Long getPreSalePriceSum() {
        return preSalePriceSum;
    }

    public void setPreSalePriceSum(Long preSalePriceSum) {
        this.preSalePriceSum = preSalePriceSum;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getSupplyCycle() {
        return supplyCycle;
    }

    public void setSupplyCycle(Integer supplyCycle) {
        this.supplyCycle = supplyCycle;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    /**
     * Prints the fields in a fixed order. That order is not the declaration order, for example
     * supplierId comes before preSalePriceSum. String fields are wrapped in single quotes, so a
     * null materialName prints as materialName='null'. The formula list prints through the list's
     * own toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "QryAgrPriceChangePO{" +
                "priceChangeId=" + priceChangeId +
                ", agreementSkuId=" + agreementSkuId +
                ", agreementId=" + agreementId +
                ", materialId='" + materialId + '\'' +
                ", materialName='" + materialName + '\'' +
                ", model='" + model + '\'' +
                ", spec='" + spec + '\'' +
                ", figure='" + figure + '\'' +
                ", texture='" + texture + '\'' +
                ", brandName='" + brandName + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", measureName='" + measureName + '\'' +
                ", buyNumber=" + buyNumber +
                ", buyPrice=" + buyPrice +
                ", buyPriceSum=" + buyPriceSum +
                ", markupRate=" + markupRate +
                ", salePrice=" + salePrice +
                ", salePriceSum=" + salePriceSum +
                ", postBuyPrice=" + postBuyPrice +
                ", postBuyPriceSum=" + postBuyPriceSum +
                ", postMarkupRate=" + postMarkupRate +
                ", postSalePrice=" + postSalePrice +
                ", postSalePriceSum=" + postSalePriceSum +
                ", iden=" + iden +
                ", preBuyPrice=" + preBuyPrice +
                ", preBuyPriceSum=" + preBuyPriceSum +
                ", preMarkupRate=" + preMarkupRate +
                ", preSalePrice=" + preSalePrice +
                ", supplierId=" + supplierId +
                ", preSalePriceSum=" + preSalePriceSum +
                ", agrAdjustPriceFormulaInfos=" + agrAdjustPriceFormulaInfos +
                ", supplyCycle=" + supplyCycle +
                ", catalogId='" + catalogId + '\'' +
                ", catalogName='" + catalogName + '\'' +
                ", taxCode='" + taxCode + '\'' +
                ", isProductOil=" + isProductOil +
                '}';
    }

}
