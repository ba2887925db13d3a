/*
 * A MyBatis mapper interface whose @Param names are the keys that its SQL statement refers to.
 */
package com.elreno.commodity.dao;

import org.apache.ibatis.annotations.Param;

public interface ExtCommodityPropDefMapper {

    /**
     * The supplier's extension property name of a spec definition, or null.
     */
    String selectByCommodityDefId(@Param("commodityDefId") Long commodityDefId, @Param("supplierId") Long supplierId);
}
