/*
 * Sends category items to the sync service and checks what lands in mdm_catalog, commodity_type,
 * mdm_prop_def and mdm_metadata. The expectations show these rules. Catalog 12 is stored at level
 * 1 and 12345678 at level 4, and only the level-4 item creates a commodity type. Resending the
 * same id and version replaces the rows instead of adding to them. One invalid item makes the
 * whole batch store nothing.
 */
package com.elreno.commodity.busi.impl;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.elreno.commodity.CommodityTestSupport;
import com.elreno.commodity.busi.MdmSyncCategoryService;
import com.elreno.commodity.busi.bo.MdmSyncCategoryReqBO;
import com.elreno.commodity.busi.bo.MdmSyncCategoryRspBO;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class MdmSyncCategoryServiceImplTest extends CommodityTestSupport {

    /**
     * Template of one level-4 item with one property and two metadata values. %s is the catalog
     * name, so a test can resend the item under a new name.
     */
    private static final String LEVEL4_ITEM = "{uuid: 'u-2', sysId: 'MDM', catalogId: 12345678, catalogName: '%s', catalogVer: 3, freezeFlag: 0,"
            + " mdmSpecialityCodeParams: [{catalogId: 12345678, specialityId: 'S1', propCode: 'P1', propName: '克重', orderCode: 1,"
            + " mdmPropertyCodeParams: [{metadataCode: 'M1', metadataName: '70g'}, {metadataCode: 'M2', metadataName: '80g'}]}]}";

    private final MdmSyncCategoryService service = CONTEXT.getBean("mdmSyncCategoryService", MdmSyncCategoryService.class);

    @Before
    public void setUp() {
        clean("mdm_catalog", "mdm_prop_def", "mdm_metadata", "commodity_type");
    }

    private MdmSyncCategoryRspBO sync(String... items) {
        // Items are joined into one JSON array, so several items travel in one request.
        return service.syncCategory(JSON.parseObject("{mdmSyncCategoryDataInfoVOs: [" + String.join(",", items) + "]}", MdmSyncCategoryReqBO.class));
    }

    private static int count(String table) {
        return JDBC.queryForObject("SELECT COUNT(*) FROM " + table, Integer.class);
    }

    @Test
    public void syncWritesCatalogCommodityTypeDefinitionsAndMetadata() {
        // A level-1 parent and a level-4 child in one batch.
        MdmSyncCategoryRspBO rspBO = sync("{uuid: 'u-1', catalogId: 12, catalogName: '办公用品', catalogVer: 1, freezeFlag: 1}",
                String.format(LEVEL4_ITEM, "复印纸"));

        assertEquals("0000", rspBO.getRespCode());
        // Index 1 is the result of the second item; status 0 there marks it accepted.
        assertEquals(0, (int) rspBO.getMdmSyncCategoryRspVOs().get(1).getStatus());
        assertEquals(1, (int) JDBC.queryForObject("SELECT catalog_level FROM mdm_catalog WHERE catalog_id = 12", Integer.class));
        assertEquals(4, (int) JDBC.queryForObject("SELECT catalog_level FROM mdm_catalog WHERE catalog_id = 12345678", Integer.class));
        Map<String, Object> type = JDBC.queryForMap("SELECT * FROM commodity_type");
        assertEquals("复印纸", type.get("commodity_type_name"));
        // The catalog id padded to nine digits: 12345678 becomes 012345678.
        assertEquals("012345678", type.get("remark"));
        // The level-4 item has freezeFlag 0, and the stored type status is true.
        assertEquals(true, type.get("commodity_type_status"));
        assertEquals(1, count("commodity_type"));
        assertEquals(1, count("mdm_prop_def"));
        assertEquals(2, count("mdm_metadata"));
    }

    @Test
    public void resendingTheSameVersionReplacesAndOnlyRenamesTheCommodityType() {
        sync(String.format(LEVEL4_ITEM, "复印纸"));
        // Same catalogId and catalogVer 3 as the first call; only the name differs.
        sync(String.format(LEVEL4_ITEM, "复印纸A4"));

        // Each table keeps its earlier count, so the second sync replaced rows rather than adding
        // them.
        assertEquals(1, count("mdm_catalog"));
        assertEquals("复印纸A4", JDBC.queryForObject("SELECT catalog_name FROM mdm_catalog", String.class));
        assertEquals(1, count("commodity_type"));
        assertEquals("复印纸A4", JDBC.queryForObject("SELECT commodity_type_name FROM commodity_type", String.class));
        assertEquals(1, count("mdm_prop_def"));
        assertEquals(2, count("mdm_metadata"));
    }

    @Test
    public void invalidItemSavesNothing() {
        // The second item lacks catalogName.
        MdmSyncCategoryRspBO rspBO = sync(String.format(LEVEL4_ITEM, "复印纸"), "{uuid: 'u-3', catalogId: 99, catalogVer: 1, freezeFlag: 0}");

        // 7777 comes with only the failing item listed; the valid first item is not reported, and
        // nothing of it is stored either.
        assertEquals("7777", rspBO.getRespCode());
        assertEquals(1, rspBO.getMdmSyncCategoryRspVOs().size());
        assertEquals("u-3", rspBO.getMdmSyncCategoryRspVOs().get(0).getUuid());
        // The exact text is asserted, trailing comma included.
        assertEquals("分类名称[catalogName]不能为空,", rspBO.getMdmSyncCategoryRspVOs().get(0).getErrorText());
        assertEquals(0, count("mdm_catalog") + count("mdm_prop_def") + count("commodity_type"));
    }
}
