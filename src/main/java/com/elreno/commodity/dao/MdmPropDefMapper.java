/*
 * MyBatis mapper for MdmPropDefPO rows, scoped by sysId. Deletes also key on version, and inserts
 * send a whole list named list in one statement.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.MdmPropDefPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MdmPropDefMapper {

    List<MdmPropDefPO> getModelBySysId(String sysId);

    int deleteBySysIdAndVersion(@Param("sysId") String sysId, @Param("version") Integer version);

    int insertBatch(@Param("list") List<MdmPropDefPO> list);
}
