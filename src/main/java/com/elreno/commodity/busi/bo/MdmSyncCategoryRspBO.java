/*
 * Reply of MdmSyncCategoryService: an overall code and description for the batch, plus a list of
 * MdmSyncCategoryRspVO results for individual entries.
 */
package com.elreno.commodity.busi.bo;

import java.util.List;

public class MdmSyncCategoryRspBO {
    /**
     * respCode and respDesc describe the batch as a whole. No code values are defined in this
     * class, and either may be null.
     */
    private String respCode;
    private String respDesc;
    /**
     * The setter keeps the given list reference, and the list may be null when no entry results
     * are set.
     */
    private List<MdmSyncCategoryRspVO> mdmSyncCategoryRspVOs;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public List<MdmSyncCategoryRspVO> getMdmSyncCategoryRspVOs() {
        return mdmSyncCategoryRspVOs;
    }

    public void setMdmSyncCategoryRspVOs(List<MdmSyncCategoryRspVO> mdmSyncCategoryRspVOs) {
        this.mdmSyncCategoryRspVOs = mdmSyncCategoryRspVOs;
    }
}
