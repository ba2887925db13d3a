/*
 * MyBatis mapper for metadata rows scoped by sysId. Deletes use version as a second key, and the
 * batch insert exposes its rows under the @Param name list.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.MdmMetadataPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MdmMetadataMapper {

    List<MdmMetadataPO> getModelBySysId(String sysId);

    int deleteBySysIdAndVersion(@Param("sysId") String sysId, @Param("version") Integer version);

    int insertBatch(@Param("list") List<MdmMetadataPO> list);
}
