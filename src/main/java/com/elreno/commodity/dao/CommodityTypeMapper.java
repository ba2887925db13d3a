/*
 * MyBatis mapper for commodity types. It covers CRUD by commodityTypeId, name searches filtered by
 * channel or guide catalog, catalog and material lookups, and tax-code queries. Methods that take
 * a Page receive it next to their @Param values for paged results.
 */
package com.elreno.commodity.dao;

import com.elreno.commodity.busi.vo.QryCommodityTaxCodeVO;
import com.elreno.commodity.po.CommodityType;
import com.elreno.commodity.po.CommodityTypePO;
import com.elreno.commodity.po.EMdmMaterial;
import com.ohaotian.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CommodityTypeMapper {
    int deleteByPrimaryKey(Long commodityTypeId);

    int insert(CommodityType record);

    int insertSelective(CommodityType record);

    CommodityType selectByPrimaryKey(Long commodityTypeId);

    int updateByPrimaryKeySelective(CommodityType record);

    int updateByPrimaryKey(CommodityType record);

    CommodityType selectByTypeCodeAndIsDelete(Long typeCode,Long isDelete);

    /**
     * Unlike the other paged queries, this one declares throws Exception, so callers must handle a
     * checked exception.
     */
    List<CommodityTypePO> getListByName(@Param("commodityTypeName") String commodityTypeName, Page<CommodityTypePO> page) throws Exception;

    /**
     * channelId is a primitive int and so cannot be passed as null, while guideCatalogId in the
     * next method is a Long.
     */
    List<CommodityTypePO> getList(@Param("channelId")  int channelId, @Param("commodityTypeName") String commodityTypeName, Page<CommodityTypePO> page);
    
    List<CommodityTypePO> getListByGuideCatalogId(@Param("guideCatalogId")  Long guideCatalogId, @Param("commodityTypeName") String commodityTypeName, Page<CommodityTypePO> page);

    /**
     * The incoming ID list is bound under the name "list", and the query returns Long IDs.
     */
    List<Long> isHaveCommodityType(@Param("list") List<Long> ECommodityTypeList);

    List<Long> getCommodityTypeId();

    /**
     * qryCommodityTaxCode is overloaded: this variant filters by supplier and SKU IDs, the next
     * one by commodity type IDs, and both return QryCommodityTaxCodeVO rows.
     */
    List<QryCommodityTaxCodeVO> qryCommodityTaxCode(@Param("supplierId") Long supplierId, @Param("skuids") List<Long> skuids);
    
    List<QryCommodityTaxCodeVO> qryCommodityTaxCode(@Param("commodityTypeIds") List<Long> commodityTypeIds);

    CommodityType selectByCatalogId (Long catalogId);

    List<CommodityType> selectByEMdmMaterialCatalogId(@Param("eMdmMaterialList") List<EMdmMaterial> eMdmMaterialList);

    /**
     * Takes the catalog ID as a String, whereas selectByCatalogId takes a Long.
     */
    CommodityType selectByCatalogIdStr(String catalogId);
}
