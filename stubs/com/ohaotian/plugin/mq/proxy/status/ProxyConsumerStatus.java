package com.ohaotian.plugin.mq.proxy.status;

/**
 * Stand-in (stubs/) for the MQ proxy's consume result.
 */
public enum ProxyConsumerStatus {
    CONSUME_SUCCESS,
    RECONSUME_LATER
}
