/*
 * Describes one row of the SKU change approval-task page. It holds the task's own id; the SKU
 * values it concerns (ids, name, supplier, catalog, commodity type, brand, status, tax code,
 * material, measure, unit, settlerate and settleunit); acceptId with its name; taskId, procInstId,
 * node and status; the approval comment; the operator; and audit times and login ids. Every field
 * has a plain getter and setter, so the row is filled field by field and any value may be null. It
 * has no Sku or ExtSkuConversion field, so it carries those values themselves, not references to
 * those objects.
 */
package com.gd.commodity.busi.bo.agreement;

import java.util.Date;

public class ElecSkuChangeApprTaskRspBO {
    /**
     * The task row's own id, separate from skuId; nothing here stops one SKU from appearing in
     * several task rows.
     */
    private Long elecSkuChangeApprTaskId;
    /**
     * skuId is numeric and extSkuId is text, the same pair that Sku keeps.
     */
    private Long skuId;
    private String extSkuId;
    private String skuName;
    /**
     * supplierName sits beside supplierId so that a row can show it directly, but this class does
     * not keep the two consistent.
     */
    private Long supplierId;
    private String supplierName;
    /**
     * Same name and type as the catalogId filter in ElecSkuChangeApprTaskReqBO.
     */
    private Long catalogId;
    /**
     * The commodity type's name is stored as text beside its id; neither is derived from the other
     * here.
     */
    private Long commodityTypeId;
    private String commodityTypeName;
    private Long commodityId;
    private String brandName;
    private Integer skuStatus;
    private String taxCode;
    private String materialId;
    /**
     * The measure pair matches Sku's, and unit, settlerate and settleunit match
     * ExtSkuConversion's; all are text except measureId.
     */
    private Long measureId;
    private String measureName;
    private String unit;
    private String settlerate;
    private String settleunit;
    /**
     * acceptId and acceptIdName are set independently, so the name is only as current as whoever
     * filled the row.
     */
    private Long acceptId;
    private String acceptIdName;
    /**
     * taskId and procInstId are Strings, unlike the Long ids elsewhere in this class.
     */
    private String taskId;
    private String procInstId;
    private String taskNode;
    /**
     * A nullable Byte, so it holds a value from -128 to 127 or null; the meaning of each value is
     * not defined in this class.
     */
    private Byte taskStatus;
    private String approvalComment;
    /**
     * The operator is stored by id and name, with the same lack of consistency checking as the
     * other id and name pairs.
     */
    private Long operId;
    private String operName;
    /**
     * java.util.Date is mutable and the getters return the stored reference, so a caller that
     * changes a returned Date also changes this row.
     */
    private Date createTime;
    private Date updateTime;
    private Long createLoginId;
    private Long updateLoginId;

    public Long getElecSkuChangeApprTaskId() {
        return elecSkuChangeApprTaskId;
    }

    public void setElecSkuChangeApprTaskId(Long elecSkuChangeApprTaskId) {
        this.elecSkuChangeApprTaskId = elecSkuChangeApprTaskId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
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

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public Long getCommodityTypeId() {
        return commodityTypeId;
    }

    public void setCommodityTypeId(Long commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public String getCommodityTypeName() {
        return commodityTypeName;
    }

    public void setCommodityTypeName(String commodityTypeName) {
        this.commodityTypeName = commodityTypeName;
    }

    public Long getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(Long commodityId) {
        this.commodityId = commodityId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getSkuStatus() {
        return skuStatus;
    }

    public void setSkuStatus(Integer skuStatus) {
        this.skuStatus = skuStatus;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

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

    public Long getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(Long acceptId) {
        this.acceptId = acceptId;
    }

    public String getAcceptIdName() {
        return acceptIdName;
    }

    public void setAcceptIdName(String acceptIdName) {
        this.acceptIdName = acceptIdName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getTaskNode() {
        return taskNode;
    }

    public void setTaskNode(String taskNode) {
        this.taskNode = taskNode;
    }

    public Byte getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(Byte taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(String approvalComment) {
        this.approvalComment = approvalComment;
    }

    public Long getOperId() {
        return operId;
    }

    public void setOperId(Long operId) {
        this.operId = operId;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Long getCreateLoginId() {
        return createLoginId;
    }

    public void setCreateLoginId(Long createLoginId) {
        this.createLoginId = createLoginId;
    }

    public Long getUpdateLoginId() {
        return updateLoginId;
    }

    public void setUpdateLoginId(Long updateLoginId) {
        this.updateLoginId = updateLoginId;
    }
}
