/*
 * Read-only view of a SKU id with its unit, settlerate and settleunit. It has no setters or
 * constructor, so only reflection can fill the fields, and otherwise every getter returns null.
 */
package com.elreno.commodity.busi.bo;

public class SkuConversionRspBO {
    private Long skuId;
    private String unit;
    private String settlerate;
    private String settleunit;

    public Long getSkuId() {
        return skuId;
    }

    public String getUnit() {
        return unit;
    }

    public String getSettlerate() {
        return settlerate;
    }

    public String getSettleunit() {
        return settleunit;
    }
}
