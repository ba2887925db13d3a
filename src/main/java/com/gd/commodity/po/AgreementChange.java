/*
 * Exposes only procInstlId, through a getter with no matching setter.
 */
package com.gd.commodity.po;

public class AgreementChange {
    private String procInstlId;

    public String getProcInstlId() {
        return procInstlId;
    }
}
