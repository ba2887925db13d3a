/*
 * Checks the paged listing of skus and their approval tasks for supplier 9, with page size 2. The
 * seed gives supplier 9 three skus and supplier 8 one, conversion rows for skus 1 and 2, and tasks
 * for skus 2 and 3, one of them finished. Each page holds its skus followed by the pending tasks
 * of those skus. recordsTotal counts supplier 9's skus and total counts pages. A task row takes
 * its type name from the task's own commodity type, not the sku's.
 */
package com.gd.commodity.busi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elreno.commodity.CommodityTestSupport;
import com.gd.commodity.busi.ElecSkuChangeApprTaskService;
import com.gd.commodity.busi.bo.agreement.ElecSkuChangeApprTaskReqBO;
import com.gd.commodity.busi.bo.agreement.ElecSkuChangeApprTaskRspBO;
import com.ohaotian.plugin.base.bo.RspPageBO;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ElecSkuChangeApprTaskServiceImplTest extends CommodityTestSupport {

    private final ElecSkuChangeApprTaskService service = CONTEXT.getBean("gdQryAgrsOfMarketApprovalService", ElecSkuChangeApprTaskService.class);

    @Before
    public void setUp() {
        clean("sku", "ext_sku_conversion", "elec_sku_change_appr_task", "commodity_type", "mdm_catalog");
        JDBC.update("INSERT INTO mdm_catalog (catalog_id, catalog_name) VALUES (12, '办公用品'), (12345678, '复印纸')");
        // Type 1 links to catalog 12345678 and type 2 to catalog 12, and rows show the linked
        // catalog's name as their type name.
        JDBC.update("INSERT INTO commodity_type (commodity_type_id, catalog_id) VALUES (1, 12345678), (2, 12)");
        insertSku(1, "E-1", 9, 1, 1);
        // sku 2 is in status 4 and is still listed.
        insertSku(2, "E-2", 9, 1, 4);
        insertSku(3, "E-3", 9, 2, 1);
        // Supplier 8's sku must never appear.
        insertSku(4, "E-4", 8, 2, 1);
        JDBC.update("INSERT INTO ext_sku_conversion (sku_id, supplier_id, unit, settleunit, settlerate) VALUES (1, 9, 'A4', '包', '1.5'), (2, 9, 'B5', '箱', '2')");
        // Task status 0 is pending and 1 finished. Only the pending ones are listed, so the 已完成
        // task never appears.
        JDBC.update("INSERT INTO elec_sku_change_appr_task (sku_id, supplier_id, commodity_type_id, sku_name, task_status, is_delete)"
                + " VALUES (2, 9, 2, '新名称', 0, 0), (2, 9, 2, '已完成', 1, 0), (3, 9, 2, '另一页', 0, 0)");
    }

    private RspPageBO<ElecSkuChangeApprTaskRspBO> page(int pageNo) {
        ElecSkuChangeApprTaskReqBO reqBO = new ElecSkuChangeApprTaskReqBO();
        reqBO.setSupplierId(9L);
        reqBO.setPageNo(pageNo);
        // The page size counts skus, not rows: page 1 holds skus 1 and 2 plus sku 2's pending
        // task, three rows in all.
        reqBO.setPageSize(2);
        return service.elecSkuChangeApprTaskService(reqBO);
    }

    @Test
    public void pageListsSkusThenTheirPendingTasks() {
        RspPageBO<ElecSkuChangeApprTaskRspBO> rspPageBO = page(1);

        assertEquals("0000", rspPageBO.getRespCode());
        assertEquals(3, rspPageBO.getRecordsTotal());
        // total is the page count: 3 skus at 2 per page round up to 2 pages.
        assertEquals(2, rspPageBO.getTotal());
        List<ElecSkuChangeApprTaskRspBO> rows = rspPageBO.getRows();
        assertEquals(3, rows.size());
        assertEquals("复印纸", rows.get(0).getCommodityTypeName());
        assertEquals("A4", rows.get(0).getUnit());
        assertEquals("1.5", rows.get(0).getSettlerate());
        assertEquals("B5", rows.get(1).getUnit());
        assertEquals("箱", rows.get(1).getSettleunit());
        assertEquals("新名称", rows.get(2).getSkuName());
        // The task has commodity type 2, catalog 12, unlike sku 2's type 1.
        assertEquals("办公用品", rows.get(2).getCommodityTypeName());
        assertNull(rows.get(2).getCatalogId());
    }

    @Test
    public void secondPageHoldsTheRestWithTheSameTotals() {
        RspPageBO<ElecSkuChangeApprTaskRspBO> rspPageBO = page(2);

        assertEquals(3, rspPageBO.getRecordsTotal());
        assertEquals(2, rspPageBO.getRows().size());
        assertEquals("E-3", rspPageBO.getRows().get(0).getExtSkuId());
        // sku 3 has no ext_sku_conversion row, so its unit is null.
        assertNull(rspPageBO.getRows().get(0).getUnit());
        assertEquals("另一页", rspPageBO.getRows().get(1).getSkuName());
    }
}
