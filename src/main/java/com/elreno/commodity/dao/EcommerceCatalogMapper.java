/*
 * MyBatis mapper for e-commerce catalog rows. It offers CRUD by catalogId, a paged filter query,
 * batch lookup and batch update by ID lists, and lookups by catalog code and supplier.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.EcommerceCatalog;
import com.ohaotian.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EcommerceCatalogMapper {
    int deleteByPrimaryKey(Long catalogId);

    int insert(EcommerceCatalog record);

    int insertSelective(EcommerceCatalog record);

    EcommerceCatalog selectByPrimaryKey(Long catalogId);

    int updateByPrimaryKeySelective(EcommerceCatalog record);

    int updateByPrimaryKey(EcommerceCatalog record);

    List<EcommerceCatalog> selectEcommerceCatalogs(Page<EcommerceCatalog> page, @Param("ecommerceCatalog") EcommerceCatalog ecommerceCatalog);

    List<EcommerceCatalog> selectEcommerceCatalogByIds(@Param("catalogIds") List<Long> catalogIds);

    EcommerceCatalog selectByCodeAndSupplierId(@Param("catalogCode") String catalogCode, @Param("supplierId") Long supplierId);

    /**
     * In addition to the ID and the supplier, this also binds catalogCode as a third key.
     */
    EcommerceCatalog selectByIdAndSupplierId(@Param("commodityTypeId") Long commodityTypeId, @Param("supplierId") Long supplierId, @Param("catalogCode") String catalogCode);

    /**
     * One record's values are applied to every catalog listed in catalogIds; the int is the
     * update's row count.
     */
    int updateByIdsSelective(@Param("record") EcommerceCatalog record, @Param("catalogIds") List<Long> catalogIds);

    List<EcommerceCatalog> selectByTime(Long time);
}
