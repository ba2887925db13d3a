/*
 * Holds four message names: a topic and a tag for SKU sync inserts, and a topic and a tag for SKU
 * price changes. Each has a plain getter and setter with no default, so any name that is not set
 * reads back as null.
 */
package com.ohaotian.commodity.config;

/**
 * Topic and tag names, set from the properties file in the Spring context.
 */
public class TopicConfig {
    /**
     * Each event keeps its topic and its tag as separate values, so either one can be changed
     * without the other.
     */
    private String skuSyncInsertTopicName;
    private String skuSyncInsertTagName;
    private String skuPriceChangeTopicName;
    private String skuPriceChangeTagName;

    public String getSkuSyncInsertTopicName() {
        return skuSyncInsertTopicName;
    }

    public void setSkuSyncInsertTopicName(String skuSyncInsertTopicName) {
        this.skuSyncInsertTopicName = skuSyncInsertTopicName;
    }

    public String getSkuSyncInsertTagName() {
        return skuSyncInsertTagName;
    }

    public void setSkuSyncInsertTagName(String skuSyncInsertTagName) {
        this.skuSyncInsertTagName = skuSyncInsertTagName;
    }

    public String getSkuPriceChangeTopicName() {
        return skuPriceChangeTopicName;
    }

    public void setSkuPriceChangeTopicName(String skuPriceChangeTopicName) {
        this.skuPriceChangeTopicName = skuPriceChangeTopicName;
    }

    public String getSkuPriceChangeTagName() {
        return skuPriceChangeTagName;
    }

    public void setSkuPriceChangeTagName(String skuPriceChangeTagName) {
        this.skuPriceChangeTagName = skuPriceChangeTagName;
    }
}
