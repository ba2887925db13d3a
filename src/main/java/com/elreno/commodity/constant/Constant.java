/*
 * Shared Integer flags. IS_DELETE, 0, is the value MeasureInsertServiceImpl writes on new measure
 * rows.
 */
package com.elreno.commodity.constant;

public class Constant {

    /** 未删除：新增数据的删除标识 */
    public static final Integer IS_DELETE = 0;

    /** 供应商下架 */
    public static final Integer SKU_STATUS_SUPPLIER_RACK = 4;
}
