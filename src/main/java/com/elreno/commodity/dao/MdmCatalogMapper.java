/*
 * MyBatis mapper for catalog rows keyed by catalogId. The null result of getCheckByCatalogId tells
 * an absent catalog apart from an existing one.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.po.MdmCatalogPO;

public interface MdmCatalogMapper {

    /**
     * The catalog row, or null when the catalog is absent.
     */
    MdmCatalogPO getCheckByCatalogId(Long catalogId);

    /**
     * Returns the affected row count, so 0 means no row had that catalogId.
     */
    int updateByCatalogId(MdmCatalogPO mdmCatalogPO);

    int insert(MdmCatalogPO mdmCatalogPO);
}
