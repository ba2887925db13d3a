/*
 * Holds the paging and filter inputs for the approval-task query. pageNo and pageSize are
 * primitive ints that default to 0 when not set, while catalogId and supplierId are nullable
 * Longs.
 */
package com.gd.commodity.busi.bo.agreement;

public class ElecSkuChangeApprTaskReqBO {
    /**
     * No range check is made, so a zero or negative page number or size is passed on exactly as
     * given.
     */
    private int pageNo;
    private int pageSize;
    private Long catalogId;
    private Long supplierId;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }
}
