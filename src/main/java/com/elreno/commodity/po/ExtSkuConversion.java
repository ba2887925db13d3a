/*
 * Holds one SKU's unit-conversion record for a supplier: settlerate and settleunit, unit and
 * saleunit, a molecule/denominator pair, warenum, group, type and the isShowSpec flag. Setters
 * store each value unchanged with no checks. Only settlerate, settleunit, unit and type can be
 * read back through getters.
 */
package com.elreno.commodity.po;

public class ExtSkuConversion {
    /**
     * Kept as a String, so callers get the text as stored and must parse it themselves before
     * computing with it.
     */
    private String settlerate;
    private String settleunit;
    private String unit;
    private Long skuId;
    private Long supplierId;
    private String saleunit;
    /**
     * molecule and denominator are separate nullable Longs and no division happens here, so a null
     * or zero denominator reaches whatever code later combines them.
     */
    private Long molecule;
    private Long denominator;
    private Long warenum;
    private String group;
    private Long type;
    private Byte isShowSpec;

    public String getSettlerate() {
        return settlerate;
    }

    public void setSettlerate(String settlerate) {
        this.settlerate = settlerate;
    }

    public String getSettleunit() {
        return settleunit;
    }

    public void setSettleunit(String settleunit) {
        this.settleunit = settleunit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSaleunit(String saleunit) {
        this.saleunit = saleunit;
    }

    public void setMolecule(Long molecule) {
        this.molecule = molecule;
    }

    public void setDenominator(Long denominator) {
        this.denominator = denominator;
    }

    public void setWarenum(Long warenum) {
        this.warenum = warenum;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public void setIsShowSpec(Byte isShowSpec) {
        this.isShowSpec = isShowSpec;
    }
}
