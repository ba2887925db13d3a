/*
 * An empty class: no fields, no methods, nothing stored.
 */
package com.elreno.commodity.po;

public class EMdmMaterial {
}
