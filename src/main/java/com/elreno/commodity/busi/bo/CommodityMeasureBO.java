/*
 * Input of MeasureInsertService: only the unit name, which MeasureInsertServiceImpl also uses for
 * its duplicate check.
 */
package com.elreno.commodity.busi.bo;

public class CommodityMeasureBO {
    private String measureName;

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }
}
