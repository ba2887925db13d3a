/*
 * MyBatis mapper whose three batch statements all take the same list of XExtSkuChangeReqVO rows
 * under the @Param name list, each returning affected rows.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.busi.bo.XExtSkuChangeReqVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface XExtSkuChangeMapper {

    int updateXExtSkuChange(@Param("list") List<XExtSkuChangeReqVO> list);

    int insertXExtSkuChangeHistoryBatch(@Param("list") List<XExtSkuChangeReqVO> list);

    int deleteByPrimaryKeyBatch(@Param("list") List<XExtSkuChangeReqVO> list);
}
