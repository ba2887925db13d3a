/*
 * Links one SKU to one specification value. skuSpecId identifies the row, skuId and supplierId
 * place it, commoditySpecId refers to the specification, and propValue holds the value as text.
 * commoditySpecId has a getter but no setter, and updateTime can be set but not read.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class SkuSpec {
    private Long commoditySpecId;
    private Long supplierId;
    private String propValue;
    private Long skuSpecId;
    private Long skuId;
    private Date updateTime;

    public Long getCommoditySpecId() {
        return commoditySpecId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getPropValue() {
        return propValue;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }

    public Long getSkuSpecId() {
        return skuSpecId;
    }

    public void setSkuSpecId(Long skuSpecId) {
        this.skuSpecId = skuSpecId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
