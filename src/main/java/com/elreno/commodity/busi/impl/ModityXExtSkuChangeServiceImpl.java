/*
 * Applies handling-state updates to staged SKU change rows, then moves those marked with handle
 * state 1 into a history table. modityXExtSkuChange first updates every row in the request list,
 * and only after that succeeds copies the finished rows into history and deletes them from
 * staging. Either stage's failure is logged and rethrown wrapped in a RuntimeException. The mapper
 * must be injected through the setter before use.
 */
package com.elreno.commodity.busi.impl;

import com.elreno.commodity.busi.ModityXExtSkuChangeService;
import com.elreno.commodity.busi.bo.ModityXExtSkuChangeReqBO;
import com.elreno.commodity.busi.bo.ModityXExtSkuChangeRsqBO;
import com.elreno.commodity.busi.bo.XExtSkuChangeReqVO;
import com.elreno.commodity.dao.XExtSkuChangeMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModityXExtSkuChangeServiceImpl implements ModityXExtSkuChangeService {

    private static final Logger logger = LoggerFactory.getLogger(ModityXExtSkuChangeServiceImpl.class);
    private XExtSkuChangeMapper xExtSkuChangeMapper;

    @Override
    public ModityXExtSkuChangeRsqBO modityXExtSkuChange(ModityXExtSkuChangeReqBO modityXExtSkuChangeReqBO) {

        logger.debug("更新临时表入参modityXExtSkuChangeReqBO："+modityXExtSkuChangeReqBO.toString());
        ModityXExtSkuChangeRsqBO modityXExtSkuChangeRsqBO = new ModityXExtSkuChangeRsqBO();
        List<XExtSkuChangeReqVO> modityList = modityXExtSkuChangeReqBO.getModityList();
        try {
            xExtSkuChangeMapper.updateXExtSkuChange(modityList);
            // The success flag is set right after the update, but a later archive failure still
            // throws, so the caller never receives it.
            modityXExtSkuChangeRsqBO.setSuccess(true);
        } catch (Exception e) {
            logger.error("--更新临时表异常--：",e);
            throw new RuntimeException(e);
        }
        logger.debug("更新临时表出参modityXExtSkuChangeRsqBO："+modityXExtSkuChangeRsqBO.toString());

        try {
            List<XExtSkuChangeReqVO> modityHistoryList = new ArrayList<XExtSkuChangeReqVO>();
            logger.debug("开始删除临时表 并插入历史表");
            for (XExtSkuChangeReqVO xExtSkuChangeReqVO : modityList){
                // Only rows with handle state 1 are archived; all other states stay in the staging
                // table.
                if (xExtSkuChangeReqVO.getExtSkuHandleState() == 1){
                    // The creation time is stamped on the request's own objects, so the caller's
                    // list entries are modified.
                    xExtSkuChangeReqVO.setCreateTime(new Date());
                    modityHistoryList.add(xExtSkuChangeReqVO);
                }
            }
            // Both mapper calls are skipped when no row is finished.
            if (!modityHistoryList.isEmpty()) {
                // History rows are written before the staging rows are deleted, so a failed insert
                // leaves the staging rows in place.
                xExtSkuChangeMapper.insertXExtSkuChangeHistoryBatch(modityHistoryList);
                xExtSkuChangeMapper.deleteByPrimaryKeyBatch(modityHistoryList);
            }
        } catch (Exception e) {
            logger.error("插入历史表异常：", e);
            throw new RuntimeException(e);
        }
        return modityXExtSkuChangeRsqBO;
    }


    public void setxExtSkuChangeMapper(XExtSkuChangeMapper xExtSkuChangeMapper) {
        this.xExtSkuChangeMapper = xExtSkuChangeMapper;
    }
}
