/*
 * A class with no members, so instances hold no data.
 */
package com.elreno.commodity.po;

public class EcommerceCatalog {
}
