/*
 * Declares a class with no fields or methods, so instances hold nothing.
 */
package com.gd.commodity.po;

public class AgreementApproveLogPO {
}
