/*
 * One row of the external SKU change table, in the shape that XExtSkuChangeMapper's update,
 * history insert and batch delete all take. extSkuHandleState is an Integer whose values are not
 * defined here, and createTime has no default.
 */
package com.elreno.commodity.busi.bo;

import java.util.Date;

public class XExtSkuChangeReqVO {
    private Long id;
    private Integer extSkuHandleState;
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getExtSkuHandleState() {
        return extSkuHandleState;
    }

    public void setExtSkuHandleState(Integer extSkuHandleState) {
        this.extSkuHandleState = extSkuHandleState;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
