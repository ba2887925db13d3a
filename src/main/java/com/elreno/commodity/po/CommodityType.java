/*
 * Commodity type row linked to a catalog by catalogId. Only the id and catalogId have getters; the
 * name, status, remark and delete flag can be set but not read in Java.
 */
package com.elreno.commodity.po;

public class CommodityType {
    private Long commodityTypeId;
    private Long catalogId;
    private String commodityTypeName;
    /**
     * Boolean, so the status holds only true, false or null.
     */
    private Boolean commodityTypeStatus;
    private String remark;
    /**
     * Boolean here, whereas CommodityMeasure and ElecSkuChangeApprTaskPO use an Integer, where 0
     * means not deleted.
     */
    private Boolean isDelete;

    public Long getCommodityTypeId() {
        return commodityTypeId;
    }

    public void setCommodityTypeId(Long commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public void setCommodityTypeName(String commodityTypeName) {
        this.commodityTypeName = commodityTypeName;
    }

    public void setCommodityTypeStatus(Boolean commodityTypeStatus) {
        this.commodityTypeStatus = commodityTypeStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }
}
