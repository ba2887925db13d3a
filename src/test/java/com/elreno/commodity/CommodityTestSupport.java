/*
 * Gives every test class one Spring context and JdbcTemplate, plus helpers that empty tables, seed
 * sku rows and record published messages. The static fields are built when the first subclass
 * loads, so every test class in the JVM shares the same beans and database. If the context fails
 * to start, every test class fails. Rows and registered recorders outlive each test, so each test
 * class calls clean in @Before on the tables it touches.
 */
package com.elreno.commodity;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The program's Spring context on the test database (jdbc.url set by Surefire), loaded once, and
 * a JdbcTemplate on it for the tests' own rows.
 */
public abstract class CommodityTestSupport {

    protected static final ClassPathXmlApplicationContext CONTEXT = new ClassPathXmlApplicationContext("applicationContext.xml");

    protected static final JdbcTemplate JDBC = new JdbcTemplate(CONTEXT.getBean("dataSource", javax.sql.DataSource.class));

    protected static void clean(String... tables) {
        for (String table : tables) {
            // The table name is concatenated because a JDBC placeholder can't stand for a table
            // name, so callers pass only literal names.
            JDBC.update("DELETE FROM " + table);
        }
    }

    protected static void insertSku(long skuId, String extSkuId, long supplierId, long commodityTypeId, int skuStatus) {
        // commodity_id is derived as skuId * 10 (sku 1 gets 10, sku 2 gets 20), which matches the
        // commodity ids the tests give their sku_spec rows. The name is 商品 followed by the id, for
        // example 商品2, and the measure and tax code are always 箱 and 1090.
        JDBC.update("INSERT INTO sku (sku_id, ext_sku_id, supplier_id, commodity_id, commodity_type_id, sku_name, sku_status, measure_name, tax_code)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, '箱', '1090')", skuId, extSkuId, supplierId, skuId * 10, commodityTypeId, "商品" + skuId, skuStatus);
    }

    /** Records the messages of one topic, subscribed like the program's consumers. */
    protected static List<ProxyMessage> subscribe(String topic, String tag) {
        RecordingConsumer consumer = new RecordingConsumer();
        consumer.setSubscribeTopic(topic);
        consumer.setSubscribeTag(tag);
        // The nanoTime suffix keeps each bean name unique, because each call registers another
        // singleton and earlier recorders are never removed.
        CONTEXT.getBeanFactory().registerSingleton("recorder" + System.nanoTime(), consumer);
        return consumer.messages;
    }

    /**
     * Extends DefaultProxyMessageConfig for the topic and tag setters. onMessage keeps messages in
     * arrival order and always answers CONSUME_SUCCESS.
     */
    private static class RecordingConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
        private final List<ProxyMessage> messages = new ArrayList<ProxyMessage>();

        @Override
        public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
            messages.add(proxyMessage);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }
}
