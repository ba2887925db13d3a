/*
 * Row of an approval task for a change to one supplier's SKU. It puts the changed SKU values next
 * to the SKU keys, the task status and workflow fields, the operator, and who created and updated
 * the row. The SKU value fields share their names with BusiAttributeChangeReqBO. Accessors are
 * uneven: the id, the workflow, operator and status fields, and both login ids have getters only,
 * isDelete has a setter only, and the rest have both.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class ElecSkuChangeApprTaskPO {
    /**
     * There is no setter, so only reflection can fill the id, and otherwise
     * getElecSkuChangeApprTaskId returns null.
     */
    private Long elecSkuChangeApprTaskId;
    /**
     * The changed values skuName through unit are strings, copied from nothing here. Each one
     * stays null until set.
     */
    private String skuName;
    private String measureName;
    private String taxCode;
    private String settleRate;
    private String settleUnit;
    private String unit;
    /**
     * extSkuId and supplierId are the key pair SkuMapper looks SKUs up by. skuId is the internal
     * SKU id held beside them.
     */
    private String extSkuId;
    private Long supplierId;
    private Long skuId;
    /**
     * A Byte, so status values lie between -128 and 127; no values are named in this class.
     */
    private Byte taskStatus;
    /**
     * The commodity type id, the same kind of id that CommodityType.getCommodityTypeId returns.
     */
    private Long commodityTypeId;
    /**
     * Write-only Integer. Constant.IS_DELETE, 0, is the not-deleted value used on new rows.
     */
    private Integer isDelete;
    /**
     * Both times have setters and no default, so they stay null unless a caller sets them.
     */
    private Date createTime;
    private Date updateTime;
    /**
     * acceptId through operName have getters only, so Java callers can read these workflow and
     * operator fields but not assign them.
     */
    private Long acceptId;
    private String acceptName;
    private String taskId;
    private String procInstId;
    private String taskNode;
    private String approvalComment;
    private Long operId;
    private String operName;
    /**
     * Integer, like Constant.SKU_STATUS_SUPPLIER_RACK (4); nothing here checks the value, and it
     * has no setter.
     */
    private Integer skuStatus;
    /**
     * Getters only, so both login ids stay null unless filled by reflection.
     */
    private Long createLoginId;
    private Long updateLoginId;

    public Long getElecSkuChangeApprTaskId() {
        return elecSkuChangeApprTaskId;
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

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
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

    public String getExtSkuId() {
        return extSkuId;
    }

    public void setExtSkuId(String extSkuId) {
        this.extSkuId = extSkuId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Byte getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(Byte taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Long getCommodityTypeId() {
        return commodityTypeId;
    }

    public void setCommodityTypeId(Long commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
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

    public Long getAcceptId() {
        return acceptId;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public String getTaskNode() {
        return taskNode;
    }

    public String getApprovalComment() {
        return approvalComment;
    }

    public Long getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public Integer getSkuStatus() {
        return skuStatus;
    }

    public Long getCreateLoginId() {
        return createLoginId;
    }

    public Long getUpdateLoginId() {
        return updateLoginId;
    }
}
