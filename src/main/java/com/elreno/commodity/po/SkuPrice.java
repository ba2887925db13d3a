/*
 * Holds the prices of one SKU from one supplier: agreement, market, member and sale price, plus
 * currency type, delete flag and timestamps. Only agreementPrice and marketPrice can be read back;
 * the other fields are set only. Each price is a Long, so this class holds no fractional part, and
 * the unit of each amount is chosen outside it.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class SkuPrice {
    private Long skuId;
    private Long supplierId;
    /**
     * The four prices are independent, and no ordering between them is enforced here.
     */
    private Long agreementPrice;
    private Long marketPrice;
    private Long memberPrice;
    private Long salePrice;
    private Date updateTime;
    private Date createTime;
    private Integer currencyType;
    /**
     * isDelete is an Integer here, where MdmCatalogPO uses Byte.
     */
    private Integer isDelete;

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Long getAgreementPrice() {
        return agreementPrice;
    }

    public void setAgreementPrice(Long agreementPrice) {
        this.agreementPrice = agreementPrice;
    }

    public Long getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMemberPrice(Long memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setSalePrice(Long salePrice) {
        this.salePrice = salePrice;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCurrencyType(Integer currencyType) {
        this.currencyType = currencyType;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }
}
