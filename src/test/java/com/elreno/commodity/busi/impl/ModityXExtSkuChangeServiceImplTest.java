/*
 * Checks that modityXExtSkuChange moves rows whose new extSkuHandleState is 1 from
 * x_ext_sku_change into x_ext_sku_change_history. Rows given any other state stay in place with
 * that state written.
 */
package com.elreno.commodity.busi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.elreno.commodity.CommodityTestSupport;
import com.elreno.commodity.busi.ModityXExtSkuChangeService;
import com.elreno.commodity.busi.bo.ModityXExtSkuChangeReqBO;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class ModityXExtSkuChangeServiceImplTest extends CommodityTestSupport {

    private final ModityXExtSkuChangeService service = CONTEXT.getBean("modityXExtSkuChangeService", ModityXExtSkuChangeService.class);

    @Before
    public void setUp() {
        clean("x_ext_sku_change", "x_ext_sku_change_history");
        // Three rows, ids 1 to 3, all starting at state 0.
        JDBC.update("INSERT INTO x_ext_sku_change VALUES (1, 'E-1', 9, 0), (2, 'E-2', 9, 0), (3, 'E-3', 9, 0)");
    }

    private void modity(String list) {
        // Every call in these tests must report success.
        assertTrue(service.modityXExtSkuChange(JSON.parseObject("{modityList: " + list + "}", ModityXExtSkuChangeReqBO.class)).getSuccess());
    }

    @Test
    public void stateOneRowsMoveToHistoryAndOthersStay() {
        modity("[{id: 1, extSkuHandleState: 1}, {id: 2, extSkuHandleState: 2}, {id: 3, extSkuHandleState: 1}]");

        // Only id 2, sent with state 2, remains, and the next line checks its new state.
        assertEquals(Arrays.asList(2L), JDBC.queryForList("SELECT id FROM x_ext_sku_change", Long.class));
        assertEquals(2, (int) JDBC.queryForObject("SELECT ext_sku_handle_state FROM x_ext_sku_change", Integer.class));
        List<Map<String, Object>> history = JDBC.queryForList("SELECT * FROM x_ext_sku_change_history ORDER BY id");
        assertEquals(2, history.size());
        // Ordered by history id, index 1 is the row for E-3. It keeps its ext sku id, carries the
        // new state 1 and gets a create time.
        assertEquals("E-3", history.get(1).get("ext_sku_id"));
        assertEquals(1, history.get(1).get("ext_sku_handle_state"));
        assertNotNull(history.get(1).get("create_time"));
    }

    @Test
    public void noStateOneRowWritesNoHistory() {
        // A list with no state-1 entry moves nothing and writes no history.
        modity("[{id: 1, extSkuHandleState: 2}]");

        assertEquals(3, (int) JDBC.queryForObject("SELECT COUNT(*) FROM x_ext_sku_change", Integer.class));
        assertEquals(0, (int) JDBC.queryForObject("SELECT COUNT(*) FROM x_ext_sku_change_history", Integer.class));
    }
}
