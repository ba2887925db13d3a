/*
 * Builds one page of a supplier's products awaiting approval, combining the supplier's own
 * products with the pending change tasks for those same products. A paged product query comes
 * first; its product IDs then drive a lookup of unit conversions and a lookup of change-approval
 * tasks. Category names for both sets of rows are resolved through the catalog service, and each
 * product and task becomes one response row. The shared Page object carries the requested page
 * into the product query and supplies the totals afterwards, and any exception is turned into a
 * failure code instead of being propagated.
 */
package com.gd.commodity.busi.impl;

import com.elreno.commodity.busi.bo.SkuConversionRspBO;
import com.elreno.commodity.dao.ExtSkuConversionMapper;
import com.elreno.commodity.dao.SkuMapper;
import com.elreno.commodity.po.ElecSkuChangeApprTaskPO;
import com.elreno.commodity.po.Sku;
import com.gd.commodity.busi.ElecSkuChangeApprTaskService;
import com.gd.commodity.busi.bo.agreement.ElecSkuChangeApprTaskReqBO;
import com.gd.commodity.busi.bo.agreement.ElecSkuChangeApprTaskRspBO;
import com.gd.commodity.dao.ElecSkuChangeApprTaskMapper;
import com.ohaotian.commodity.busi.manage.market.extend.QueryCatalogNameService;
import com.ohaotian.plugin.base.bo.RspPageBO;
import com.ohaotian.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * 供应商待审核商品列表查询  ElecSkuChangeApprTaskServiceImpl
 */
@Primary
@Service("gdQryAgrsOfMarketApprovalService")
public class ElecSkuChangeApprTaskServiceImpl implements ElecSkuChangeApprTaskService {

    private static final Logger logger = LoggerFactory.getLogger(ElecSkuChangeApprTaskServiceImpl.class);
    /**
     * Read once when the instance is created, so a later change of the logger level is not seen by
     * this flag.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    @Autowired
    private ElecSkuChangeApprTaskMapper elecSkuChangeApprTaskMapper;
    @Autowired
    private QueryCatalogNameService queryCatalogNameService;
    @Autowired
    private SkuMapper skuMapper;
    @Autowired
    private ExtSkuConversionMapper extSkuConversionMapper;
    /**
     * Setters let each collaborator be supplied directly as well as through field injection.
     */
    public void setElecSkuChangeApprTaskMapper(ElecSkuChangeApprTaskMapper elecSkuChangeApprTaskMapper) {
        this.elecSkuChangeApprTaskMapper = elecSkuChangeApprTaskMapper;
    }
    public void setQueryCatalogNameService(QueryCatalogNameService queryCatalogNameService) {
        this.queryCatalogNameService = queryCatalogNameService;
    }
    public void setSkuMapper(SkuMapper skuMapper) {
        this.skuMapper = skuMapper;
    }
    public void setExtSkuConversionMapper(ExtSkuConversionMapper extSkuConversionMapper) {
        this.extSkuConversionMapper = extSkuConversionMapper;
    }

    @Override
    public RspPageBO<ElecSkuChangeApprTaskRspBO> elecSkuChangeApprTaskService(ElecSkuChangeApprTaskReqBO qryReqBO) {
        if (isDebugEnabled) {
            logger.debug("根据当前登录用户查询商品变更审批业务服务入参：" + qryReqBO.toString());
        }

        RspPageBO<ElecSkuChangeApprTaskRspBO> rspPageBO = new RspPageBO<>();
        List<ElecSkuChangeApprTaskRspBO> rspPageList = new ArrayList<>();
        // The mapper receives this Page and fills in its counts, which are read back after the try
        // block, so it must be created before the query and kept until the response is built.
        Page<Sku> page = new Page(qryReqBO.getPageNo(),qryReqBO.getPageSize());
        try {
            //查询参数类别ID
            Long catalogId=qryReqBO.getCatalogId();
            //查询商品列表
            List<Sku> skuList=skuMapper.queryOfSkuBySkuIdsAndSupplierId(page,qryReqBO);
            // Filled in the same order as skuList; repeated category IDs are kept, and the catalog
            // lookup receives the whole list.
            List<Long> catalogIdList=new ArrayList<>();
            //供应商二次审核查询参数
            List<Long > changeCatalogIdList=new ArrayList<>();
            List<Long> skuIds=new ArrayList<>();
            // A null or empty product page skips every other lookup and still ends with the
            // success code and an empty row list.
            if(skuList!=null&&skuList.size()>0){
                for (Sku sku : skuList) {
                    catalogIdList.add(sku.getCommodityTypeId());
                    skuIds.add(sku.getSkuId());
                }
                //根据商品SKUIDS,查询SKUID,最小单位，单位换算，结算单位
                List<SkuConversionRspBO> skuConversionRspBOList=extSkuConversionMapper.qrySkuConversionByIds(skuIds,qryReqBO.getSupplierId());
                //根据商品SKUIDS查询电子超市待审核商品列表
                List<ElecSkuChangeApprTaskPO> elecSkuChangeApprTaskPOList=elecSkuChangeApprTaskMapper.qryElecSkuChangeApprTaskBySkuIdsAndSupplierId(skuIds,null);
                //查询参数类别名称
                Map<Long,String> typeName=queryCatalogNameService.queryMdmCatalogMapByCommodityTypeId(catalogIdList);
                //供应二次修改审批商品类别名称
                for(ElecSkuChangeApprTaskPO elecSkuChangeApprTaskPO:elecSkuChangeApprTaskPOList){
                    changeCatalogIdList.add(elecSkuChangeApprTaskPO.getCommodityTypeId());
                }
                // Task rows get their category names from a second lookup keyed by the task's own
                // category ID, which may differ from the product's.
                Map<Long,String> changeTypeName=queryCatalogNameService.queryMdmCatalogMapByCommodityTypeId(changeCatalogIdList);
                //设置响应参数
                for (Sku sku : skuList) {
                    ElecSkuChangeApprTaskRspBO elecSkuChangeApprTaskRspBO=new ElecSkuChangeApprTaskRspBO();
                    String commodityTypeName=typeName.get(sku.getCommodityTypeId());
                    elecSkuChangeApprTaskRspBO.setCommodityTypeName(commodityTypeName);
                    elecSkuChangeApprTaskRspBO.setSkuName(sku.getSkuName());
                    // The request's catalog ID is copied onto every row only when the caller
                    // supplied one.
                    if(catalogId!=null){
                        elecSkuChangeApprTaskRspBO.setCatalogId(catalogId);
                    }
                    elecSkuChangeApprTaskRspBO.setSupplierName(sku.getSupplierName());
                    elecSkuChangeApprTaskRspBO.setBrandName(sku.getBrandName());
                    elecSkuChangeApprTaskRspBO.setSkuStatus(sku.getSkuStatus());
                    elecSkuChangeApprTaskRspBO.setSkuId(sku.getSkuId());
                    elecSkuChangeApprTaskRspBO.setExtSkuId(sku.getExtSkuId());
                    elecSkuChangeApprTaskRspBO.setSupplierId(sku.getSupplierId());
                    elecSkuChangeApprTaskRspBO.setTaxCode(sku.getTaxCode());
                    elecSkuChangeApprTaskRspBO.setCommodityId(sku.getCommodityId());
                    elecSkuChangeApprTaskRspBO.setCommodityTypeId(sku.getCommodityTypeId());
                    elecSkuChangeApprTaskRspBO.setMaterialId(sku.getMaterialId());
                    elecSkuChangeApprTaskRspBO.setMeasureId(sku.getMeasureId());
                    //设置商品换算关系参数，单位，结算比例，结算单位
                    for(SkuConversionRspBO skuConversionRspBO:skuConversionRspBOList){
                        // A product with a null ID throws here, which the catch below turns into
                        // the failure code.
                        if(!sku.getSkuId().equals(skuConversionRspBO.getSkuId())){
                            continue;
                        }
                        elecSkuChangeApprTaskRspBO.setUnit(skuConversionRspBO.getUnit());
                        elecSkuChangeApprTaskRspBO.setSettlerate(skuConversionRspBO.getSettlerate());
                        elecSkuChangeApprTaskRspBO.setSettleunit(skuConversionRspBO.getSettleunit());
                    }
                    elecSkuChangeApprTaskRspBO.setCreateTime(sku.getCreateTime());
                    elecSkuChangeApprTaskRspBO.setUpdateTime(sku.getUpdateTime());
                    rspPageList.add(elecSkuChangeApprTaskRspBO);
                }
                //供应商商品二次修改列表
                for (ElecSkuChangeApprTaskPO elecSkuChangeApprTaskPO:elecSkuChangeApprTaskPOList){
                    ElecSkuChangeApprTaskRspBO elecSkuChangeApprTaskRspBO=new ElecSkuChangeApprTaskRspBO();
                    String changeCommodityTypeName=changeTypeName.get(elecSkuChangeApprTaskPO.getCommodityTypeId());
                    elecSkuChangeApprTaskRspBO.setCommodityTypeName(changeCommodityTypeName);
                    elecSkuChangeApprTaskRspBO.setElecSkuChangeApprTaskId(elecSkuChangeApprTaskPO.getElecSkuChangeApprTaskId());
                    elecSkuChangeApprTaskRspBO.setSkuId(elecSkuChangeApprTaskPO.getSkuId());
                    elecSkuChangeApprTaskRspBO.setExtSkuId(elecSkuChangeApprTaskPO.getExtSkuId());
                    elecSkuChangeApprTaskRspBO.setSkuName(elecSkuChangeApprTaskPO.getSkuName());
                    elecSkuChangeApprTaskRspBO.setSupplierId(elecSkuChangeApprTaskPO.getSupplierId());
                    if(catalogId!=null){
                        elecSkuChangeApprTaskRspBO.setCatalogId(catalogId);
                    }
                    elecSkuChangeApprTaskRspBO.setUnit(elecSkuChangeApprTaskPO.getUnit());
                    elecSkuChangeApprTaskRspBO.setSettlerate(elecSkuChangeApprTaskPO.getSettleRate());
                    elecSkuChangeApprTaskRspBO.setSettleunit(elecSkuChangeApprTaskPO.getSettleUnit());
                    elecSkuChangeApprTaskRspBO.setAcceptId(elecSkuChangeApprTaskPO.getAcceptId());
                    elecSkuChangeApprTaskRspBO.setAcceptIdName(elecSkuChangeApprTaskPO.getAcceptName());
                    elecSkuChangeApprTaskRspBO.setTaskId(elecSkuChangeApprTaskPO.getTaskId());
                    elecSkuChangeApprTaskRspBO.setProcInstId(elecSkuChangeApprTaskPO.getProcInstId());
                    elecSkuChangeApprTaskRspBO.setTaskNode(elecSkuChangeApprTaskPO.getTaskNode());
                    elecSkuChangeApprTaskRspBO.setTaskStatus(elecSkuChangeApprTaskPO.getTaskStatus());
                    elecSkuChangeApprTaskRspBO.setApprovalComment(elecSkuChangeApprTaskPO.getApprovalComment());
                    elecSkuChangeApprTaskRspBO.setOperId(elecSkuChangeApprTaskPO.getOperId());
                    elecSkuChangeApprTaskRspBO.setOperName(elecSkuChangeApprTaskPO.getOperName());
                    elecSkuChangeApprTaskRspBO.setCommodityTypeId(elecSkuChangeApprTaskPO.getCommodityTypeId());
                    elecSkuChangeApprTaskRspBO.setSkuStatus(elecSkuChangeApprTaskPO.getSkuStatus());
                    elecSkuChangeApprTaskRspBO.setMeasureName(elecSkuChangeApprTaskPO.getMeasureName());
                    elecSkuChangeApprTaskRspBO.setTaxCode(elecSkuChangeApprTaskPO.getTaxCode());
                    elecSkuChangeApprTaskRspBO.setCreateTime(elecSkuChangeApprTaskPO.getCreateTime());
                    elecSkuChangeApprTaskRspBO.setUpdateTime(elecSkuChangeApprTaskPO.getUpdateTime());
                    elecSkuChangeApprTaskRspBO.setCreateLoginId(elecSkuChangeApprTaskPO.getCreateLoginId());
                    elecSkuChangeApprTaskRspBO.setUpdateLoginId(elecSkuChangeApprTaskPO.getUpdateLoginId());
                    rspPageList.add(elecSkuChangeApprTaskRspBO);
                }

            }
            // Reached only when every lookup and mapping above completed without an exception.
            rspPageBO.setRespCode("0000");
            rspPageBO.setRespDesc("成功");
        }catch(Exception e){
            logger.error("查询电子超市待审核商品列表出错",e);
            rspPageBO.setRespCode("8888");
            rspPageBO.setRespDesc("失败");
        }
        // Paging fields are filled on both the success and the failure path; the totals come from
        // the product query alone and do not count the task rows.
        rspPageBO.setPageNo(qryReqBO.getPageNo());
        rspPageBO.setRows(rspPageList);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        return rspPageBO;
    }
}
