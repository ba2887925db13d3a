/*
 * Input of MdmSyncCategoryService: a batch of category entries. The field has no @Valid, so each
 * entry's constraints apply only when that entry is validated itself.
 */
package com.elreno.commodity.busi.bo;

import com.elreno.commodity.busi.vo.MdmSyncCategoryDataInfoVO;

import java.util.List;

public class MdmSyncCategoryReqBO {
    private List<MdmSyncCategoryDataInfoVO> mdmSyncCategoryDataInfoVOs;

    public List<MdmSyncCategoryDataInfoVO> getMdmSyncCategoryDataInfoVOs() {
        return mdmSyncCategoryDataInfoVOs;
    }

    public void setMdmSyncCategoryDataInfoVOs(List<MdmSyncCategoryDataInfoVO> mdmSyncCategoryDataInfoVOs) {
        this.mdmSyncCategoryDataInfoVOs = mdmSyncCategoryDataInfoVOs;
    }
}
