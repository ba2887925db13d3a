package com.ohaotian.plugin.mq.proxy;

import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Stand-in (stubs/) for the MQ proxy's producer: an in-process bus. Each message is logged and
 * handed to every consumer bean of the context subscribed to its topic and tag; with no
 * subscriber it is only logged.
 */
public class ProxyMessageProducer implements ApplicationContextAware {
    private static final Logger logger = LoggerFactory.getLogger(ProxyMessageProducer.class);

    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void sendOneway(ProxyMessage message) {
        logger.info("MQ消息 topic[" + message.getTopic() + "] tag[" + message.getTag() + "]：" + message.getContent());
        for (ProxyMessageConsumer consumer : applicationContext.getBeansOfType(ProxyMessageConsumer.class).values()) {
            if (consumer instanceof DefaultProxyMessageConfig
                    && message.getTopic().equals(((DefaultProxyMessageConfig) consumer).getSubscribeTopic())
                    && message.getTag().equals(((DefaultProxyMessageConfig) consumer).getSubscribeTag())) {
                ProxyConsumerStatus status = consumer.onMessage(message);
                logger.info("MQ消息已投递 " + consumer.getClass().getSimpleName() + "：" + status);
            }
        }
    }
}
