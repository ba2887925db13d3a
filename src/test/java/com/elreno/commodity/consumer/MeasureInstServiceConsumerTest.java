/*
 * Publishes measure-name messages through a producer bean from the context and checks that
 * commodity_measure holds each distinct name once. Malformed content is answered with
 * RECONSUME_LATER and stores nothing.
 */
package com.elreno.commodity.consumer;

import static org.junit.Assert.assertEquals;

import com.elreno.commodity.CommodityTestSupport;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class MeasureInstServiceConsumerTest extends CommodityTestSupport {

    @Before
    public void setUp() {
        clean("commodity_measure");
    }

    private static void publish(String content) {
        CONTEXT.getBean("priceChangeServiceProducer", ProxyMessageProducer.class)
                .sendOneway(new ProxyMessage("COMMODITY_MEASURE_INSERT_TOPIC", "MEASURE_INSERT", content));
    }

    @Test
    public void publishedMeasureIsStoredOncePerName() {
        publish("{\"measureName\": \"箱\"}");
        // A duplicate name must not add a second row.
        publish("{\"measureName\": \"箱\"}");
        publish("{\"measureName\": \"件\"}");

        assertEquals(Arrays.asList("箱", "件"), JDBC.queryForList("SELECT measure_name FROM commodity_measure ORDER BY measure_id", String.class));
        // The two stored ids differ by exactly 1, so the duplicate took no id between them.
        assertEquals(1, (int) JDBC.queryForObject("SELECT MAX(measure_id) - MIN(measure_id) FROM commodity_measure", Integer.class));
    }

    @Test
    public void badJsonIsReconsumedLaterAndStoresNothing() {
        MeasureInstServiceConsumer consumer = CONTEXT.getBean(MeasureInstServiceConsumer.class);
        // onMessage is called directly with truncated JSON so its status can be asserted.
        assertEquals(ProxyConsumerStatus.RECONSUME_LATER, consumer.onMessage(new ProxyMessage("t", "g", "{measureName: ")));
        assertEquals(0, (int) JDBC.queryForObject("SELECT COUNT(*) FROM commodity_measure", Integer.class));
    }
}
