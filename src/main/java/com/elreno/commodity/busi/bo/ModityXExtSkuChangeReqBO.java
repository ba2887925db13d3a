/*
 * Input of ModityXExtSkuChangeService: a list of XExtSkuChangeReqVO rows, the element type that
 * every XExtSkuChangeMapper batch call takes.
 */
package com.elreno.commodity.busi.bo;

import java.util.List;

public class ModityXExtSkuChangeReqBO {
    private List<XExtSkuChangeReqVO> modityList;

    public List<XExtSkuChangeReqVO> getModityList() {
        return modityList;
    }

    public void setModityList(List<XExtSkuChangeReqVO> modityList) {
        this.modityList = modityList;
    }
}
