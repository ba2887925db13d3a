/*
 * Row written by MeasureInsertServiceImpl. It has setters only, so its values can be read back
 * only by reflection, as MyBatis does when it binds insert parameters.
 */
package com.elreno.commodity.po;

import java.util.Date;

public class CommodityMeasure {
    private Long measureId;
    private String measureName;
    private Integer isDelete;
    private Date createTime;

    public void setMeasureId(Long measureId) {
        this.measureId = measureId;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
