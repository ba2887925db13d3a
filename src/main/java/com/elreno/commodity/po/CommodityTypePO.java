/*
 * A type with no fields or methods, so instances carry no data.
 */
package com.elreno.commodity.po;

public class CommodityTypePO {
}
