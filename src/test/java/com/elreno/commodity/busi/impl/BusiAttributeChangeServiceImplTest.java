/*
 * Runs the attribute-change service against sku 1 (status 1) and sku 2 (status 2) of supplier 9,
 * two spec values on sku 1 and one property definition. For a status-1 sku the changes are written
 * straight into sku, sku_spec and ext_sku_conversion. For a status-2 sku the audited fields go
 * into one approval task and the sku moves to status 4. updateJDAttributeChange rewrites that
 * pending task. Errors come back either as a BusinessException code or as a response whose success
 * flag is false.
 */
package com.elreno.commodity.busi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.elreno.commodity.CommodityTestSupport;
import com.elreno.commodity.busi.BusiAttributeChangeService;
import com.elreno.commodity.busi.bo.BusiAttributeChangeReqBO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class BusiAttributeChangeServiceImplTest extends CommodityTestSupport {

    private final BusiAttributeChangeService service = CONTEXT.getBean("busiAttributeChangeService", BusiAttributeChangeService.class);

    @Before
    public void setUp() {
        // The child and task tables are emptied with sku, so each test starts from only the rows
        // inserted below.
        clean("sku", "sku_spec", "ext_commodity_prop_def", "ext_sku_conversion", "elec_sku_change_appr_task");
        insertSku(1, "E-1", 9, 100, 1);
        insertSku(2, "E-2", 9, 100, 2);
        // Spec 501 has a definition row below and 502 has none, which the unmapped-spec test
        // relies on.
        JDBC.update("INSERT INTO sku_spec (sku_spec_id, sku_id, commodity_id, supplier_id, commodity_spec_id, prop_value) VALUES"
                + " (11, 1, 10, 9, 501, '70g'), (12, 1, 10, 9, 502, '白色')");
        // This row links the property name used in the request to spec 501 for supplier 9, so the
        // request's value reaches sku_spec row 11.
        JDBC.update("INSERT INTO ext_commodity_prop_def VALUES (501, 9, '克重')");
    }

    private static BusiAttributeChangeReqBO request(String extSkuId) {
        // Relaxed JSON (unquoted keys, single quotes) that fastjson accepts. settleRate is a
        // string here, and the one property change names 克重.
        return JSON.parseObject("{supplierId: 9, extSkuId: '" + extSkuId + "', skuName: '新名称', measureName: '包', taxCode: '1092',"
                + " brandName: '晨光', storeNumber: 25, type: 0, unit: 'A4', settleUnit: '包', settleRate: '1.5',"
                + " attributeExtPropChanges: [{extPropName: '克重', extPropValue: '80g'}]}", BusiAttributeChangeReqBO.class);
    }

    @Test
    public void updateAttributeChangeWritesSkuSpecAndExtensionRow() {
        assertTrue(service.updateAttributeChange(request("E-1")).getIsSuccess());
        // An identical second call must leave the same result; the asserts below hold after both
        // calls, and no approval task is created.
        service.updateAttributeChange(request("E-1"));

        Map<String, Object> sku = JDBC.queryForMap("SELECT * FROM sku WHERE sku_id = 1");
        assertEquals("新名称", sku.get("sku_name"));
        assertEquals("包", sku.get("measure_name"));
        assertEquals("1092", sku.get("tax_code"));
        assertEquals("晨光", sku.get("brand_name"));
        // Status stays 1, because a status-1 sku is changed in place rather than sent to approval.
        assertEquals(1, sku.get("sku_status"));
        assertEquals("80g", JDBC.queryForObject("SELECT prop_value FROM sku_spec WHERE sku_spec_id = 11", String.class));
        Map<String, Object> ext = JDBC.queryForMap("SELECT * FROM ext_sku_conversion WHERE sku_id = 1");
        assertEquals("1.5", ext.get("settlerate"));
        assertEquals("A4", ext.get("unit"));
        assertEquals(0, (int) JDBC.queryForObject("SELECT COUNT(*) FROM elec_sku_change_appr_task", Integer.class));
    }

    @Test
    public void unmappedSpecIsReportedAndMappedSpecStillUpdated() {
        // The recorder is subscribed before the call so it is registered when the exception log is
        // sent.
        List<ProxyMessage> messages = subscribe("COMMODITY_SKU_SYNC_EXCEPTION_LOG_TOPIC", "SKU_SYNC_EXCEPTION_LOG");
        service.updateAttributeChange(request("E-1"));

        // Exactly one message, because only spec 502 on sku 1 lacks a definition. Its text names
        // that id, while the mapped spec 501 is still updated.
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).getContent().contains("属性ID为[502]"));
        assertEquals("E-1", JSON.parseObject(messages.get(0).getContent()).getString("extSkuId"));
        assertEquals("80g", JDBC.queryForObject("SELECT prop_value FROM sku_spec WHERE sku_spec_id = 11", String.class));
    }

    @Test
    public void statusTwoSubmitsOneTaskAndTakesSkuOffSale() {
        // sku 2 starts in status 2, so this change takes the approval path.
        service.updateAttributeChange(request("E-2"));

        Map<String, Object> sku = JDBC.queryForMap("SELECT * FROM sku WHERE sku_id = 2");
        // sku_name keeps its seeded value but brand_name is written at once, so brand is not among
        // the fields held back for approval.
        assertEquals("商品2", sku.get("sku_name"));
        assertEquals("晨光", sku.get("brand_name"));
        assertEquals(4, sku.get("sku_status"));
        Map<String, Object> task = JDBC.queryForMap("SELECT * FROM elec_sku_change_appr_task");
        assertEquals("新名称", task.get("sku_name"));
        assertEquals("1.5", task.get("settle_rate"));
        // The value is read through Number because the driver may return another integer type.
        assertEquals(0, ((Number) task.get("task_status")).intValue());
        // queryForObject throws when no row matches, so this also proves a conversion row now
        // exists for sku 2. Its saleunit is null.
        assertNull(JDBC.queryForObject("SELECT saleunit FROM ext_sku_conversion WHERE sku_id = 2", String.class));

        // A second change for the same sku, with only a new name, goes to updateJDAttributeChange
        // while a task is already pending.
        BusiAttributeChangeReqBO second = new BusiAttributeChangeReqBO();
        second.setSupplierId(9L);
        second.setExtSkuId("E-2");
        second.setSkuName("再次修改");
        assertTrue(service.updateJDAttributeChange(second).getIsSuccess());

        // There is still one task, now holding the second name, and sku still keeps its old name.
        assertEquals(1, (int) JDBC.queryForObject("SELECT COUNT(*) FROM elec_sku_change_appr_task", Integer.class));
        assertEquals("再次修改", JDBC.queryForObject("SELECT sku_name FROM elec_sku_change_appr_task", String.class));
        assertEquals("商品2", JDBC.queryForObject("SELECT sku_name FROM sku WHERE sku_id = 2", String.class));
    }

    @Test
    public void statusTwoWithoutAuditedChangeSavesTheOtherFields() {
        JDBC.update("UPDATE sku SET sku_detail = '旧详情' WHERE sku_id = 2");
        JDBC.update("INSERT INTO sku_spec (sku_spec_id, sku_id, commodity_id, supplier_id, commodity_spec_id, prop_value) VALUES (21, 2, 20, 9, 501, '70g')");
        // Name, measure and tax code equal sku 2's current values (insertSku sets 箱 and 1090), so
        // no audited field differs. Only the detail and the spec value change.
        BusiAttributeChangeReqBO reqBO = JSON.parseObject("{supplierId: 9, extSkuId: 'E-2', skuName: '商品2', measureName: '箱', taxCode: '1090',"
                + " skuDetail: '新详情', attributeExtPropChanges: [{extPropName: '克重', extPropValue: '80g'}]}", BusiAttributeChangeReqBO.class);

        assertTrue(service.updateAttributeChange(reqBO).getIsSuccess());

        assertEquals("新详情", JDBC.queryForObject("SELECT sku_detail FROM sku WHERE sku_id = 2", String.class));
        // Status stays 2 because nothing went to approval.
        assertEquals(2, (int) JDBC.queryForObject("SELECT sku_status FROM sku WHERE sku_id = 2", Integer.class));
        assertEquals("80g", JDBC.queryForObject("SELECT prop_value FROM sku_spec WHERE sku_spec_id = 21", String.class));
        assertEquals(0, (int) JDBC.queryForObject("SELECT COUNT(*) FROM elec_sku_change_appr_task", Integer.class));
    }

    @Test
    public void requestErrors() {
        BusiAttributeChangeReqBO noSupplier = request("E-1");
        noSupplier.setSupplierId(null);
        assertCode("RSP_CODE_PARA_NOT_NULL", noSupplier);
        // E-404 has no sku row for supplier 9.
        assertCode("RSP_CODE_SKU_NOT_EXIST", request("E-404"));

        // A request with no field to change is answered with success false, not an exception, and
        // leaves no task.
        BusiAttributeChangeReqBO noChange = new BusiAttributeChangeReqBO();
        noChange.setSupplierId(9L);
        noChange.setExtSkuId("E-2");
        assertFalse(service.updateJDAttributeChange(noChange).getIsSuccess());
        assertEquals(0, (int) JDBC.queryForObject("SELECT COUNT(*) FROM elec_sku_change_appr_task", Integer.class));
    }

    /**
     * fail throws AssertionError, which the catch for BusinessException doesn't swallow, so a call
     * that throws nothing fails the test.
     */
    private void assertCode(String code, BusiAttributeChangeReqBO reqBO) {
        try {
            service.updateAttributeChange(reqBO);
            fail("expected " + code);
        } catch (BusinessException e) {
            assertEquals(code, e.getMsgCode());
        }
    }
}
