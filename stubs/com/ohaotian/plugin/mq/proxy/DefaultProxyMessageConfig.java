package com.ohaotian.plugin.mq.proxy;

/**
 * Stand-in (stubs/) for the MQ proxy's consumer settings: the topic and tag a consumer is
 * subscribed to, set in the Spring XML.
 */
public class DefaultProxyMessageConfig {
    private String subscribeTopic;
    private String subscribeTag;

    public String getSubscribeTopic() {
        return subscribeTopic;
    }

    public void setSubscribeTopic(String subscribeTopic) {
        this.subscribeTopic = subscribeTopic;
    }

    public String getSubscribeTag() {
        return subscribeTag;
    }

    public void setSubscribeTag(String subscribeTag) {
        this.subscribeTag = subscribeTag;
    }
}
