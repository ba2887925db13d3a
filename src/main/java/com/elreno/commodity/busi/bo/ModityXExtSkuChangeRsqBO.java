/*
 * Reply of ModityXExtSkuChangeService: one Boolean for the whole batch, null until set.
 */
package com.elreno.commodity.busi.bo;

public class ModityXExtSkuChangeRsqBO {
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
