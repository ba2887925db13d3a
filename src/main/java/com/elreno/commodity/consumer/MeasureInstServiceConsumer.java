/*
 * Message-queue consumer that parses each message's JSON content into a CommodityMeasureBO and
 * passes it to MeasureInsertService.insertMeasure. The service must be set through its setter
 * before messages arrive.
 */
package com.elreno.commodity.consumer;

import com.alibaba.fastjson.JSONObject;
import com.elreno.commodity.busi.MeasureInsertService;
import com.elreno.commodity.busi.bo.CommodityMeasureBO;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MeasureInstServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger logger = LoggerFactory.getLogger(MeasureInstServiceConsumer.class);
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    private MeasureInsertService measureInsertService;

    public void setMeasureInsertService(MeasureInsertService measureInsertService) {
        this.measureInsertService = measureInsertService;
    }

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        // Parse errors and insert failures both land in the catch, which returns RECONSUME_LATER
        // rather than CONSUME_SUCCESS, so the message is not reported as consumed.
        try {
            CommodityMeasureBO commodityMeasureBO = JSONObject.toJavaObject(JSONObject.parseObject(proxyMessage.getContent()), CommodityMeasureBO.class);
            if (isDebugEnabled) {
                logger.debug("生成计量单位消费者服务入参：" + commodityMeasureBO.toString());
            }

            measureInsertService.insertMeasure(commodityMeasureBO);

            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            logger.error("生成计量单位消费者服务失败", e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
    }
}
