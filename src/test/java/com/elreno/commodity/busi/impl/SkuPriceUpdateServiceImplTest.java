/*
 * Exercises skuPriceUpdate for sku E-1 of supplier 9. The first call inserts a sku_price row and a
 * later call updates that same row. Each successful call publishes one price-change message
 * carrying the previous and the new agreement price. An unknown sku gives success false, while a
 * missing ext sku id throws.
 */
package com.elreno.commodity.busi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elreno.commodity.CommodityTestSupport;
import com.elreno.commodity.busi.SkuPriceUpdateService;
import com.elreno.commodity.busi.bo.SkuPriceUpdateReqBO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class SkuPriceUpdateServiceImplTest extends CommodityTestSupport {

    private final SkuPriceUpdateService service = CONTEXT.getBean("skuPriceUpdateService", SkuPriceUpdateService.class);

    private List<ProxyMessage> messages;

    @Before
    public void setUp() {
        clean("sku", "sku_price");
        insertSku(1, "E-1", 9, 100, 1);
        // Each setUp subscribes a fresh recorder, so this list starts empty even though earlier
        // recorders stay registered.
        messages = subscribe("COMMODITY_SKU_PRICE_CHANGE_TOPIC", "SKU_PRICE_CHANGE");
    }

    private static SkuPriceUpdateReqBO request(String extSkuId, long agreementPrice) {
        SkuPriceUpdateReqBO reqBO = new SkuPriceUpdateReqBO();
        reqBO.setSupplierId(9L);
        reqBO.setExtSkuId(extSkuId);
        reqBO.setAgreementPrice(agreementPrice);
        // The market price is always the agreement price plus 100, here 1099 and then 1100.
        reqBO.setMarketPrice(agreementPrice + 100);
        return reqBO;
    }

    @Test
    public void firstPriceInsertsThenUpdatesTheSameRow() {
        assertTrue(service.skuPriceUpdate(request("E-1", 999)).getIsSuccess());
        Map<String, Object> row = JDBC.queryForMap("SELECT * FROM sku_price WHERE sku_id = 1");
        // Expected sale and member price for agreement 999 and market 1099; the second call, with
        // 1000 and 1100, expects 1040.
        assertEquals(1038L, row.get("sale_price"));
        assertEquals(1038L, row.get("member_price"));
        assertEquals(0, row.get("currency_type"));

        // Same sku again: the existing row is updated, and queryForMap below would throw if a
        // second row had been inserted.
        service.skuPriceUpdate(request("E-1", 1000));
        row = JDBC.queryForMap("SELECT * FROM sku_price WHERE sku_id = 1");
        assertEquals(1000L, row.get("agreement_price"));
        assertEquals(1040L, row.get("sale_price"));

        // One message per successful call. The second carries 999 as preAgreementPrice, the
        // agreement price stored before the update.
        assertEquals(2, messages.size());
        JSONObject sku = JSON.parseObject(messages.get(1).getContent()).getJSONArray("skus").getJSONObject(0);
        assertEquals("E-1", sku.getString("extSkuId"));
        assertEquals(999L, (long) sku.getLong("preAgreementPrice"));
        assertEquals(1000L, (long) sku.getLong("agreementPrice"));
    }

    @Test
    public void unknownSkuAndMissingParameter() {
        // An unknown sku gives success false, no price row and no message.
        assertFalse(service.skuPriceUpdate(request("E-404", 999)).getIsSuccess());
        assertEquals(0, (int) JDBC.queryForObject("SELECT COUNT(*) FROM sku_price", Integer.class));
        assertTrue(messages.isEmpty());

        try {
            // A null ext sku id instead throws RSP_CODE_PARA_NOT_NULL; the AssertionError from
            // fail is not caught below.
            service.skuPriceUpdate(request(null, 999));
            fail();
        } catch (BusinessException e) {
            assertEquals("RSP_CODE_PARA_NOT_NULL", e.getMsgCode());
        }
    }
}
