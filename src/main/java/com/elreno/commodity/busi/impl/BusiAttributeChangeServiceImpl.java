/*
 * Applies a supplier's updated description, specification and settlement data to a stored SKU, its
 * spec rows and its conversion extension row. When the SKU is in status 2, changes to audited
 * fields go into an approval task instead of being written directly. updateAttributeChange loads
 * the SKU once by external SKU id and supplier id. It passes that one snapshot through
 * skuChangeApprove (status 2 only), updateSku, updateSkuSpec and createSkuExt, in that order;
 * updateJDAttributeChange runs only skuChangeApprove. These steps write through fresh objects
 * carrying the row keys and the values to store, never through the loaded snapshot, and spec rows
 * with no extension-name mapping are reported as exception-log messages on a queue. Both entry
 * methods turn any exception raised after validation into a BusinessException, keeping a non-empty
 * message code and otherwise using RSP_CODE_BUSI_SERVICE_ERROR.
 */
package com.elreno.commodity.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.elreno.commodity.busi.BusiAttributeChangeService;
import com.elreno.commodity.busi.bo.AttributeExtPropChangeVO;
import com.elreno.commodity.busi.bo.BusiAttributeChangeReqBO;
import com.elreno.commodity.busi.bo.BusiAttributeChangeRspBO;
import com.elreno.commodity.constant.Constant;
import com.elreno.commodity.dao.ExtCommodityPropDefMapper;
import com.elreno.commodity.dao.ExtSkuConversionMapper;
import com.elreno.commodity.dao.SkuMapper;
import com.elreno.commodity.dao.SkuSpecMapper;
import com.elreno.commodity.intfce.bo.SkuSyncExceptionLogBO;
import com.elreno.commodity.po.ElecSkuChangeApprTaskPO;
import com.elreno.commodity.po.ExtSkuConversion;
import com.elreno.commodity.po.Sku;
import com.elreno.commodity.po.SkuSpec;
import com.elreno.commodity.po.SkuSyncExceptionLog;
import com.gd.commodity.dao.ElecSkuChangeApprTaskMapper;
import com.ohaotian.commodity.config.TopicConfig;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * Fields are assigned only by injection or the setters, so nothing is kept in the instance between
 * requests.
 */
public class BusiAttributeChangeServiceImpl implements BusiAttributeChangeService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAttributeChangeServiceImpl.class);

    /**
     * Read once when the class is loaded, so the guarded debug lines keep following the level the
     * logger had at that moment even if it changes at runtime; the unguarded debug calls still
     * follow the live level.
     */
    private static final boolean isDebugEnabled = logger.isDebugEnabled();

    /**
     * These three mappers carry no injection annotation and are filled only through the setters
     * below, so they must be set before any service method runs or the first use throws.
     */
    private SkuMapper skuMapper;

    private SkuSpecMapper skuSpecMapper;

    private ExtCommodityPropDefMapper extCommodityPropDefMapper;

    @Autowired
    private ExtSkuConversionMapper extSkuConversionMapper;

    @Autowired
    private ElecSkuChangeApprTaskMapper elecSkuChangeApprTaskMapper;

    @Resource
    private TopicConfig topicConfig;

    /**
     * Bound by bean name, so only the producer registered as skuSyncExceptionLogInstProducer
     * carries the exception-log messages sent from sendMsgForSkuSyncExceptionLog.
     */
    @Resource(name = "skuSyncExceptionLogInstProducer")
    private ProxyMessageProducer producer;


    public void setSkuMapper(SkuMapper skuMapper) {
        this.skuMapper = skuMapper;
    }

    public void setSkuSpecMapper(SkuSpecMapper skuSpecMapper) {
        this.skuSpecMapper = skuSpecMapper;
    }


    public void setExtCommodityPropDefMapper(ExtCommodityPropDefMapper extCommodityPropDefMapper) {
        this.extCommodityPropDefMapper = extCommodityPropDefMapper;
    }

    /**
     * @param busiAttributeChangeReqBO
     * @description 商品介绍及规格参数变更
     */
    @Override
    public BusiAttributeChangeRspBO updateAttributeChange(BusiAttributeChangeReqBO busiAttributeChangeReqBO) {
        if (isDebugEnabled) {
            logger.debug("商品介绍及规格参数变更业务服务入参：" + busiAttributeChangeReqBO.toString());
        }
        // Both required-field checks run before the try block, so their RSP_CODE_PARA_NOT_NULL
        // exceptions reach the caller unwrapped, with no service-name prefix added to the message.
        if (null == busiAttributeChangeReqBO.getSupplierId()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "商品介绍及规格参数变更业务服务必填参数[supplierId]为空");
        }

        if (null == busiAttributeChangeReqBO.getExtSkuId()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "商品介绍及规格参数变更业务服务必填参数[extSkuId]为空");
        }

        // oldSku below is the only read of the SKU; every later step compares against this
        // snapshot, so a value written by an earlier step is not seen by a later one.
        try {
            //判断SKU是否存在
            Sku oldSku = skuMapper.selectByExtSkuIdAndSupplierId(busiAttributeChangeReqBO.getExtSkuId(),busiAttributeChangeReqBO.getSupplierId());
            if (null == oldSku) {
                if (isDebugEnabled) {
                    logger.debug("busiAttributeChangeReqBO.getExtSkuId()商品介绍及规格参数变更业务服务根据SKUID查询SKU不存在");
                }
                throw new BusinessException("RSP_CODE_SKU_NOT_EXIST", "根据SKUID查询SKU不存在");
            }
            //状态为2的商品提交变更审核任务
            if(oldSku.getSkuStatus().intValue() == 2){
                // The returned flag is ignored here and the SKU update runs afterward regardless.
                // Because oldSku still says status 2 even if this call moves the stored row to
                // SKU_STATUS_SUPPLIER_RACK, updateSku and createSkuExt still skip the audited
                // fields. A null status throws at the check above and ends as the generic
                // RSP_CODE_BUSI_SERVICE_ERROR.
                skuChangeApprove(oldSku, busiAttributeChangeReqBO);
            }
            //更新SKU
            updateSku(busiAttributeChangeReqBO, oldSku);
            //更新单品属性
            updateSkuSpec(busiAttributeChangeReqBO, oldSku);
            //更新自定义表
            createSkuExt(oldSku, busiAttributeChangeReqBO);
            // Success is reported only after all four steps return, and the response says nothing
            // about which fields changed.
            BusiAttributeChangeRspBO busiAttributeChangeRspBO = new BusiAttributeChangeRspBO();
            busiAttributeChangeRspBO.setIsSuccess(true);
            logger.debug("商品" + oldSku.getExtSkuId() + "变更成功");
            return busiAttributeChangeRspBO;
        } catch (Exception e) {
            logger.error("商品介绍及规格参数变更业务服务失败:", e);
            String resultCode = "";
            // Worked example: skuChangeApprove throws BusinessException(null, "初始化单品同步异常日志失败");
            // the null code counts as empty, so the caller gets RSP_CODE_BUSI_SERVICE_ERROR with
            // the message prefixed by the service name, while a RuntimeException from createSkuExt
            // takes the else branch and loses its message.
            if (e instanceof BusinessException) {
                if (StringUtils.isEmpty(((BusinessException) e).getMsgCode())) {
                    resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
                } else {
                    resultCode = ((BusinessException) e).getMsgCode();
                }
                throw new BusinessException(resultCode, "商品介绍及规格参数变更业务服务" + e.getMessage());
            } else {
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "商品介绍及规格参数变更业务服务失败");
            }
        }
    }

    /**
     * @param: [oldSku, busiAttributeChangeReqBO]
     * @description 生成或更新商品变更审核任务
     * @return: 是否有变更字段
     */
    private boolean skuChangeApprove(Sku oldSku, BusiAttributeChangeReqBO busiAttributeChangeReqBO) {
        try {
            //判断是否有需要审核的变更字段
            boolean updateFlag = false;
            // Starts empty; only fields found changed are set on it, so the written task holds
            // just the audited differences plus the keys added further down.
            ElecSkuChangeApprTaskPO elecSkuChangeApprTaskPO = new ElecSkuChangeApprTaskPO();

            //查询自定义表
            ExtSkuConversion extSkuConversion = extSkuConversionMapper.qrySkuConversion(oldSku.getSkuId(), oldSku.getSupplierId());

            // Name, sales unit and tax code are compared with the SKU row. An empty request value
            // never counts as a change, so a blank value can never clear these fields through the
            // task.
            if (!StringUtils.isEmpty(busiAttributeChangeReqBO.getSkuName()) && !busiAttributeChangeReqBO.getSkuName().equals(oldSku.getSkuName())) {
                //变更商品名称
                elecSkuChangeApprTaskPO.setSkuName(busiAttributeChangeReqBO.getSkuName());
                updateFlag = true;
            }
            if (!StringUtils.isEmpty(busiAttributeChangeReqBO.getMeasureName()) && !busiAttributeChangeReqBO.getMeasureName().equals(oldSku.getMeasureName())) {
                //变更商品销售单位
                elecSkuChangeApprTaskPO.setMeasureName(busiAttributeChangeReqBO.getMeasureName());
                updateFlag = true;
            }
            if (!StringUtils.isEmpty(busiAttributeChangeReqBO.getTaxCode()) && !busiAttributeChangeReqBO.getTaxCode().equals(oldSku.getTaxCode())) {
                //变更税收分类编码
                elecSkuChangeApprTaskPO.setTaxCode(busiAttributeChangeReqBO.getTaxCode());
                updateFlag = true;
            }
            // Settlement rate, settlement unit and unit are compared with the conversion row when
            // one exists; with no row, any non-empty request value counts as a change. Example: no
            // conversion row and a non-empty settleRate set updateFlag even if nothing else was
            // sent.
            if (extSkuConversion != null) {
                //与商品结算信息比较
                if (!StringUtils.isEmpty(busiAttributeChangeReqBO.getSettleRate()) && !busiAttributeChangeReqBO.getSettleRate().equals(extSkuConversion.getSettlerate())) {
                    //变更结算系数
                    elecSkuChangeApprTaskPO.setSettleRate(busiAttributeChangeReqBO.getSettleRate());
                    updateFlag = true;
                }
                if (!StringUtils.isEmpty(busiAttributeChangeReqBO.getSettleUnit()) && !busiAttributeChangeReqBO.getSettleUnit().equals(extSkuConversion.getSettleunit())) {
                    //变更结算单位
                    elecSkuChangeApprTaskPO.setSettleUnit(busiAttributeChangeReqBO.getSettleUnit());
                    updateFlag = true;
                }

                if (!StringUtils.isEmpty(busiAttributeChangeReqBO.getUnit()) && !busiAttributeChangeReqBO.getUnit().equals(extSkuConversion.getUnit())) {
                    //变更商品型号
                    elecSkuChangeApprTaskPO.setUnit(busiAttributeChangeReqBO.getUnit());
                    updateFlag = true;
                }
            } else {
                //新增变更字段
                if (!StringUtils.isEmpty(busiAttributeChangeReqBO.getSettleRate())) {
                    //变更结算系数
                    elecSkuChangeApprTaskPO.setSettleRate(busiAttributeChangeReqBO.getSettleRate());
                    updateFlag = true;
                }
                if (!StringUtils.isEmpty(busiAttributeChangeReqBO.getSettleUnit())) {
                    //变更结算单位
                    elecSkuChangeApprTaskPO.setSettleUnit(busiAttributeChangeReqBO.getSettleUnit());
                    updateFlag = true;
                }
                if (!StringUtils.isEmpty(busiAttributeChangeReqBO.getUnit())) {
                    //商品规格型号
                    elecSkuChangeApprTaskPO.setUnit(busiAttributeChangeReqBO.getUnit());
                    updateFlag = true;
                }
            }
            logger.debug(busiAttributeChangeReqBO.getExtSkuId() + "存在 变更内容" + elecSkuChangeApprTaskPO);

            // Returning false here writes no task and leaves the SKU status as it is.
            if (updateFlag == false) {
                if (isDebugEnabled) {
                    logger.debug(busiAttributeChangeReqBO.getExtSkuId() + "该商品未发生信息变更");
                }
                return updateFlag;
            }
            //写入商品审核任务表
            Integer count = elecSkuChangeApprTaskMapper.selectByStatus(oldSku.getSkuId(), busiAttributeChangeReqBO.getSupplierId());
            // selectByStatus gets the SKU id and supplier id. A positive count takes the refresh
            // path, which issues a selective update built from the keys, the changed fields and a
            // new update time instead of inserting another task.
            if (count > 0) {
                //该商品已经提交过任务，未处理,修改内容
                elecSkuChangeApprTaskPO.setExtSkuId(busiAttributeChangeReqBO.getExtSkuId());
                elecSkuChangeApprTaskPO.setSupplierId(busiAttributeChangeReqBO.getSupplierId());
                elecSkuChangeApprTaskPO.setSkuId(oldSku.getSkuId());
                elecSkuChangeApprTaskPO.setUpdateTime(new Date());
                elecSkuChangeApprTaskMapper.updateByPrimaryKeySelective(elecSkuChangeApprTaskPO);
            } else {
                //该商品首次提交审核任务，提交任务，下架该商品
                elecSkuChangeApprTaskPO.setExtSkuId(busiAttributeChangeReqBO.getExtSkuId());
                // First task for this SKU: it is inserted with taskStatus 0 and the SKU is then
                // moved to SKU_STATUS_SUPPLIER_RACK. Only this path changes the SKU status; the
                // refresh path above leaves it alone.
                elecSkuChangeApprTaskPO.setSupplierId(busiAttributeChangeReqBO.getSupplierId());
                elecSkuChangeApprTaskPO.setTaskStatus((byte) 0);
                elecSkuChangeApprTaskPO.setCommodityTypeId(oldSku.getCommodityTypeId());
                elecSkuChangeApprTaskPO.setSkuId(oldSku.getSkuId());
                elecSkuChangeApprTaskPO.setIsDelete(Constant.IS_DELETE);
                elecSkuChangeApprTaskPO.setCreateTime(new Date());
                elecSkuChangeApprTaskMapper.insertSelective(elecSkuChangeApprTaskPO);

                //下架商品
                Sku sku = new Sku();
                // A separate partial Sku carrying only the id, the new status and the update time
                // is written here.
                sku.setUpdateTime(new Date());
                sku.setSkuId(oldSku.getSkuId());
                sku.setSkuStatus(Constant.SKU_STATUS_SUPPLIER_RACK);
                skuMapper.updateByPrimaryKeySelective(sku, oldSku.getSupplierId());
            }
        return updateFlag;
        } catch(Exception e){
            // Any failure, a BusinessException from a mapper included, is replaced by one with a
            // null code, which the entry methods map to RSP_CODE_BUSI_SERVICE_ERROR.
            logger.error("SKU生成业务服务初始化单品同步异常日志失败", e);
            throw new BusinessException(null, "初始化单品同步异常日志失败");
        }
    }


    /**
     * @param busiAttributeChangeReqBO
     * @description 更新SKU
     */
    private void updateSku(BusiAttributeChangeReqBO busiAttributeChangeReqBO, Sku oldSku) {
        try {
            // Collects only the differing fields into a partial Sku keyed by SKU id and supplier
            // id; a single update is issued at the end, and only if some field was set.
            Sku sku = new Sku();
            sku.setSkuId(oldSku.getSkuId());
            sku.setSupplierId(oldSku.getSupplierId());
            Boolean updateFlag = false;
            // The name is changed here only outside status 2 and only when the stored name is
            // non-empty. An empty stored name is never filled by this method, while a differing
            // request value, null included, replaces a stored one.
            if (oldSku.getSkuStatus().intValue() != 2&&!StringUtils.isEmpty(oldSku.getSkuName()) && !oldSku.getSkuName().equals(busiAttributeChangeReqBO.getSkuName())) {
                sku.setSkuName(busiAttributeChangeReqBO.getSkuName());
                updateFlag = true;
            }

            // A non-empty stored picture URL is replaced by any differing request value, null
            // included; an empty stored URL is filled only when the request sends a non-null
            // value. Example: stored "" and request null leave updateFlag unchanged.
            if (!StringUtils.isEmpty(oldSku.getSkuMainPicUrl())) {
                if (!oldSku.getSkuMainPicUrl().equals(busiAttributeChangeReqBO.getSkuMainPicUrl())) {
                    sku.setSkuMainPicUrl(busiAttributeChangeReqBO.getSkuMainPicUrl());
                    updateFlag = true;
                }
            }else if(null!=busiAttributeChangeReqBO.getSkuMainPicUrl()){
                sku.setSkuMainPicUrl(busiAttributeChangeReqBO.getSkuMainPicUrl());
                updateFlag = true;
            }

            // Detail, packing parameters and detail URL are compared only when the stored value is
            // non-empty, so an empty stored value is never filled in by this method.
            if (!StringUtils.isEmpty( oldSku.getSkuDetail())){
                if(!oldSku.getSkuDetail().equals(busiAttributeChangeReqBO.getSkuDetail())) {
                    sku.setSkuDetail(busiAttributeChangeReqBO.getSkuDetail());
                    updateFlag = true;
                }
            }

            if (!StringUtils.isEmpty( oldSku.getPackParam())){
                if(!oldSku.getPackParam().equals(busiAttributeChangeReqBO.getPackParam())) {
                    sku.setPackParam(busiAttributeChangeReqBO.getPackParam());
                    updateFlag = true;
                }
            }

            if (!StringUtils.isEmpty( oldSku.getSkuDetailUrl())){
                if(!oldSku.getSkuDetailUrl().equals(busiAttributeChangeReqBO.getSkuDetailUrl())) {
                    sku.setSkuDetailUrl(busiAttributeChangeReqBO.getSkuDetailUrl());
                    updateFlag = true;
                }
            }


            // Stock is converted with MoneyUtils.BigDecimal2Long before it is compared and stored.
            if (!StringUtils.isEmpty( oldSku.getStoreNumber())){
                // Spring's isEmpty on a non-string value only tests for null, so a stored stock of
                // 0 still counts as present and is compared; a null stored stock is never filled.
                if(!oldSku.getStoreNumber().equals(MoneyUtils.BigDecimal2Long(busiAttributeChangeReqBO.getStoreNumber()))) {
                    sku.setStoreNumber(MoneyUtils.BigDecimal2Long(busiAttributeChangeReqBO.getStoreNumber()));
                    updateFlag = true;
                }
            }

            // Brand here, and measure, moq and tax code below, treat an empty stored value the
            // other way: the request value is always copied and the update forced, even when the
            // request value is null too. Example: stored brand name "" and request brand null
            // still set updateFlag, so the update time is written. Name and id always travel
            // together.
            if (!StringUtils.isEmpty( oldSku.getBrandName())){
                if(!oldSku.getBrandName().equals(busiAttributeChangeReqBO.getBrandName())) {
                    sku.setBrandName(busiAttributeChangeReqBO.getBrandName());
                    sku.setBrandId(busiAttributeChangeReqBO.getBrandId());
                    updateFlag = true;
                }
            }else {
                sku.setBrandName(busiAttributeChangeReqBO.getBrandName());
                sku.setBrandId(busiAttributeChangeReqBO.getBrandId());
                updateFlag = true;
            }

            // For status 2 the measure change is not written here; skuChangeApprove records a
            // differing measure name in the approval task instead.
            if (oldSku.getSkuStatus().intValue() != 2) {
                //状态不为2时才修改
                if (!StringUtils.isEmpty(oldSku.getMeasureName())) {
                    if (!oldSku.getMeasureName().equals(busiAttributeChangeReqBO.getMeasureName())) {
                        sku.setMeasureName(busiAttributeChangeReqBO.getMeasureName());
                        sku.setMeasureId(busiAttributeChangeReqBO.getMeasureId());
                        updateFlag = true;
                    }
                } else {
                    sku.setMeasureName(busiAttributeChangeReqBO.getMeasureName());
                    sku.setMeasureId(busiAttributeChangeReqBO.getMeasureId());
                    updateFlag = true;
                }
            }

            if (!StringUtils.isEmpty( oldSku.getMoq())){
                if(!oldSku.getMoq().equals(busiAttributeChangeReqBO.getMoq())) {
                    sku.setMoq(busiAttributeChangeReqBO.getMoq());
                    updateFlag = true;
                }
            }else {
                sku.setMoq(busiAttributeChangeReqBO.getMoq());
                updateFlag = true;
            }

            // Pre-delivery days change only when a stored value exists, so a null stored value
            // stays null.
            if (!StringUtils.isEmpty( oldSku.getPreDeliverDay())){
                if(!oldSku.getPreDeliverDay().equals(busiAttributeChangeReqBO.getPreDeliverDay())) {
                    sku.setPreDeliverDay(busiAttributeChangeReqBO.getPreDeliverDay());
                    updateFlag = true;
                }
            }

            // Tax code follows the measure rules: skipped in status 2, forced when the stored code
            // is empty.
            if (oldSku.getSkuStatus().intValue() != 2) {
                if (!StringUtils.isEmpty(oldSku.getTaxCode())) {
                    if (!oldSku.getTaxCode().equals(busiAttributeChangeReqBO.getTaxCode())) {
                        sku.setTaxCode(busiAttributeChangeReqBO.getTaxCode());
                        updateFlag = true;
                    }
                } else {
                    sku.setTaxCode(busiAttributeChangeReqBO.getTaxCode());
                    updateFlag = true;
                }
            }

            // With nothing set no update runs, so an unchanged SKU keeps its old update time.
            if (updateFlag) {
                sku.setUpdateTime(new Date());
                skuMapper.updateByPrimaryKeySelective(sku, oldSku.getSupplierId());
            }
        } catch (Exception e) {
            // Rethrown with a null code, which updateAttributeChange turns into
            // RSP_CODE_BUSI_SERVICE_ERROR.
            logger.error("商品信息失败:", e);
            throw new BusinessException(null, "商品信息失败");
        }

    }

    /**
     * @param busiAttributeChangeReqBO
     * @description 更新单品规格
     */
    private void updateSkuSpec(BusiAttributeChangeReqBO busiAttributeChangeReqBO, Sku oldSku) {
        try {
            //查询单品属性
            List<SkuSpec> oldSkuSpecs = skuSpecMapper.selectBySkuIdAndSupplierId(oldSku.getSkuId(), oldSku.getCommodityId(), oldSku.getSupplierId());
            // Nothing is done, not even the mapping check, when the request's change list or the
            // stored spec rows are null or empty.
            if (null != busiAttributeChangeReqBO.getAttributeExtPropChanges() && null != oldSkuSpecs && !busiAttributeChangeReqBO.getAttributeExtPropChanges().isEmpty() && !oldSkuSpecs.isEmpty()) {
                List<SkuSpec> newSkuSpecs = new ArrayList<>();
                // Each stored spec is matched to a change through its extension property name: the
                // spec's commoditySpecId is resolved to a name, then the first change with an
                // equal name supplies the new value. Example: a spec resolving to name A with
                // value x, and changes [{A, y}], queue y for that spec; changes [{B, y}] leave it
                // unchanged.
                for (SkuSpec skuSpec : oldSkuSpecs) {
                    //查找拓展表中属性对应的ext_prop_name
                    String extPropName = qryExtAttributeName(skuSpec.getCommoditySpecId(), skuSpec.getSupplierId());
                    String extPropValue = null;
                    if (!StringUtils.isEmpty(extPropName)) {
                        //查询改变的属性
                        for (AttributeExtPropChangeVO attributeExtPropChangeVO : busiAttributeChangeReqBO.getAttributeExtPropChanges()) {
                            if (attributeExtPropChangeVO.getExtPropName().equals(extPropName)) {
                                extPropValue = attributeExtPropChangeVO.getExtPropValue();
                                break;
                            }
                        }
                        //判断是否修改了属性
                        if (null != extPropValue && !extPropValue.equals(skuSpec.getPropValue())) {
                            // Only specs whose value really differs are queued, each as a partial
                            // row keyed by spec id; a null change value is never written.
                            SkuSpec newSkuSpec = new SkuSpec();
                            newSkuSpec.setPropValue(extPropValue);
                            newSkuSpec.setSkuSpecId(skuSpec.getSkuSpecId());
                            newSkuSpec.setSupplierId(skuSpec.getSupplierId());
                            newSkuSpec.setSkuId(skuSpec.getSkuId());
                            newSkuSpec.setUpdateTime(new Date());
                            newSkuSpecs.add(newSkuSpec);
                        }
                    } else {
                        // A spec with no name mapping does not stop the loop and yields one
                        // exception-log message per unmapped spec, but if sending throws, the
                        // method aborts before any spec row is updated.
                        logger.info("商品属性对应关系不存在,属性ID为[" + skuSpec.getCommoditySpecId()+"]");
                        String errorMsg = "商品属性对应关系不存在,属性ID为[" + skuSpec.getCommoditySpecId()+"]";
                        sendMsgForSkuSyncExceptionLog(oldSku,errorMsg);
                    }
                }
                // All queued changes go out in one batch call after the loop.
                if (!newSkuSpecs.isEmpty()) {
                    skuSpecMapper.batchUpdate(newSkuSpecs);
                }
            }
        } catch (Exception e) {
            // Rethrown with a null code and a fixed message; the cause appears only as text in
            // this log line.
            logger.error("单品规格变更失败:" + e);
            throw new BusinessException(null, "单品规格变更失败");
        }
    }


    /**
     * @param commodityDefId
     * @param supplierId
     * @description 查询拓展表属性名称
     */
    private String qryExtAttributeName(Long commodityDefId, Long supplierId) {
        // Receives the spec's commoditySpecId as the definition id; a null or empty result is
        // treated by updateSkuSpec as a missing mapping.
        return extCommodityPropDefMapper.selectByCommodityDefId(commodityDefId, supplierId);
    }

    /**
     * 发送一条MQ消息增加日志
     *
     * @param sku
     */
    private void sendMsgForSkuSyncExceptionLog(Sku sku, String errorMsg) {
        // Declared outside both try blocks so the second block can serialize what the first filled
        // in; if the first block fails, nothing is sent.
        SkuSyncExceptionLogBO skuSyncExceptionLogBO = new  SkuSyncExceptionLogBO();
        try {
            SkuSyncExceptionLog skuSyncExceptionLog = new SkuSyncExceptionLog();
            skuSyncExceptionLog.setExtSkuId(sku.getExtSkuId());
            skuSyncExceptionLog.setSkuName(sku.getSkuName());
            skuSyncExceptionLog.setSkuLocation(sku.getSkuLocation());
            skuSyncExceptionLog.setSupplierId(sku.getSupplierId());
            // String.valueOf turns a null type id into the text "null" rather than throwing.
            skuSyncExceptionLog.setSkuCatalog(String.valueOf(sku.getCommodityTypeId()));
            skuSyncExceptionLog.setCreateTime(new Date());
            skuSyncExceptionLog.setIsDelete(Constant.IS_DELETE);
            skuSyncExceptionLog.setErrorMsg(errorMsg);
            // Commons BeanUtils takes the destination first, so this copies the log entity's
            // readable properties into the BO that is sent.
            BeanUtils.copyProperties(skuSyncExceptionLogBO, skuSyncExceptionLog);
        } catch (Exception e) {
            logger.error("SKU生成业务服务初始化单品同步异常日志失败" + e);
            throw new BusinessException(null, "初始化单品同步异常日志失败");
        }

        try {
            // The BO is sent as a JSON string to the topic and tag from TopicConfig through a
            // one-way send, so no send result is checked; only an exception thrown by the call is
            // reported.
            producer.sendOneway(new ProxyMessage(topicConfig.getSkuSyncInsertTopicName(), topicConfig.getSkuSyncInsertTagName(), JSONObject.toJSONString(skuSyncExceptionLogBO)));
        } catch (Exception e) {
            logger.error("SKU生成业务服务发送初始化单品同步异常日志消息失败" + e);
            throw new BusinessException(null, "发送初始化单品同步异常日志消息失败");
        }
    }


    /**
     * Only submits or refreshes an approval task and writes no SKU, spec or extension fields
     * directly. Its reply's isSuccess is false when no audited field changed.
     */
    @Override
    public BusiAttributeChangeRspBO updateJDAttributeChange(BusiAttributeChangeReqBO busiAttributeChangeReqBO) {
        if (isDebugEnabled) {
            logger.debug("商品介绍及规格参数变更业务服务入参：" + busiAttributeChangeReqBO.toString());
        }
        // Same validation as updateAttributeChange: these throw before the try and are not
        // rewrapped.
        if (null == busiAttributeChangeReqBO.getSupplierId()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "商品介绍及规格参数变更业务服务必填参数[supplierId]为空");
        }

        if (null == busiAttributeChangeReqBO.getExtSkuId()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "商品介绍及规格参数变更业务服务必填参数[extSkuId]为空");
        }

        try {
            BusiAttributeChangeRspBO busiAttributeChangeRspBO = new BusiAttributeChangeRspBO();
            //判断SKU是否存在
            Sku oldSku = skuMapper.selectByExtSkuIdAndSupplierId(busiAttributeChangeReqBO.getExtSkuId(),busiAttributeChangeReqBO.getSupplierId());
            // Unlike updateAttributeChange there is no status check, so a SKU in any status gets
            // its audited changes recorded, and its first task moves it to
            // SKU_STATUS_SUPPLIER_RACK.
            if (null == oldSku) {
                if (isDebugEnabled) {
                    logger.debug(busiAttributeChangeReqBO.getExtSkuId() + "商品介绍及规格参数变更业务服务根据SKUID查询SKU不存在");
                }
                throw new BusinessException("RSP_CODE_SKU_NOT_EXIST", "根据SKUID查询SKU不存在");
            }else{
                //有变更时提交商品变更审核任务
                busiAttributeChangeRspBO.setIsSuccess(skuChangeApprove(oldSku, busiAttributeChangeReqBO));
            }
            return busiAttributeChangeRspBO;
        } catch (Exception e) {
            logger.error("商品介绍及规格参数变更业务服务失败:", e);
            String resultCode = "";
            // Same rewrapping as updateAttributeChange; a failure inside skuChangeApprove arrives
            // with a null code and so becomes RSP_CODE_BUSI_SERVICE_ERROR.
            if (e instanceof BusinessException) {
                if (StringUtils.isEmpty(((BusinessException) e).getMsgCode())) {
                    resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
                } else {
                    resultCode = ((BusinessException) e).getMsgCode();
                }
                throw new BusinessException(resultCode, "商品介绍及规格参数变更业务服务" + e.getMessage());
            } else {
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "商品介绍及规格参数变更业务服务失败");
            }
        }
    }

    /**
     * Writes name, measure and tax code to the SKU with no status check and returns whether an
     * update was issued. Name and measure change only when a stored value exists and differs; an
     * empty stored tax code forces the request's code to be written, even a null one.
     */
    private Boolean updateJDSku(BusiAttributeChangeReqBO busiAttributeChangeReqBO, Sku oldSku) {
        try {
            Sku sku = new Sku();
            sku.setSkuId(oldSku.getSkuId());
            sku.setSupplierId(oldSku.getSupplierId());
            Boolean updateFlag = false;
            if (!StringUtils.isEmpty(oldSku.getSkuName()) && !oldSku.getSkuName().equals(busiAttributeChangeReqBO.getSkuName())) {
                sku.setSkuName(busiAttributeChangeReqBO.getSkuName());
                updateFlag = true;
            }



            if (!StringUtils.isEmpty(oldSku.getMeasureName()) && !oldSku.getMeasureName().equals(busiAttributeChangeReqBO.getMeasureName())) {
                sku.setMeasureName(busiAttributeChangeReqBO.getMeasureName());
                sku.setMeasureId(busiAttributeChangeReqBO.getMeasureId());
                updateFlag = true;
            }

            logger.debug("税收分类编码: oldSku:"+oldSku.getTaxCode()+"busiAttributeChangeReqBO： "+busiAttributeChangeReqBO.getTaxCode());

            if (!StringUtils.isEmpty(oldSku.getTaxCode())) {
                if (!oldSku.getTaxCode().equals(busiAttributeChangeReqBO.getTaxCode())) {
                    sku.setTaxCode(busiAttributeChangeReqBO.getTaxCode());
                    updateFlag = true;
                }
            } else {
                sku.setTaxCode(busiAttributeChangeReqBO.getTaxCode());
                updateFlag = true;
            }

            if (updateFlag) {
                sku.setUpdateTime(new Date());
                logger.debug("变更税编"+sku.getTaxCode());
                skuMapper.updateByPrimaryKeySelective(sku, oldSku.getSupplierId());
            }
            return updateFlag;
        } catch (Exception e) {
            logger.error("商品信息失败:", e);
            throw new BusinessException(null, "商品信息失败");
        }
    }

    /**
     * Compares settlement rate, settlement unit and unit with the given conversion row, changing a
     * field only when its stored value is non-empty and differs. The returned flag says whether
     * the update call was made.
     */
    private Boolean updateJDExtSku(BusiAttributeChangeReqBO busiAttributeChangeReqBO , ExtSkuConversion extSkuConversion) {

        try {
            Boolean updateFlag = false;
            ExtSkuConversion newExtSkuConversion = new ExtSkuConversion();
            if (!StringUtils.isEmpty(extSkuConversion.getSettlerate()) && !extSkuConversion.getSettlerate().equals(busiAttributeChangeReqBO.getSettleRate())) {
                //变更结算系数
                newExtSkuConversion.setSettlerate(busiAttributeChangeReqBO.getSettleRate());
                updateFlag = true;
            }
           if (!StringUtils.isEmpty(extSkuConversion.getSettleunit()) && !extSkuConversion.getSettleunit().equals(busiAttributeChangeReqBO.getSettleUnit())) {
                //变更结算单位
                newExtSkuConversion.setSettleunit(busiAttributeChangeReqBO.getSettleUnit());
                updateFlag = true;
            }
            if (!StringUtils.isEmpty(extSkuConversion.getUnit()) && !extSkuConversion.getUnit().equals(busiAttributeChangeReqBO.getUnit())) {
                //变更商品型号
                newExtSkuConversion.setUnit(busiAttributeChangeReqBO.getUnit());
                updateFlag = true;
            }
            if (updateFlag) {
                extSkuConversionMapper.updateByPrimaryKeySelective(newExtSkuConversion);

            }
            return updateFlag;
        } catch (Exception e) {
            logger.error("商品信息失败:", e);
            throw new BusinessException(null, "商品信息失败");
        }

    }



    /**
     * @description 新增或更新自定义表
     */
    private void createSkuExt(Sku oldSku, BusiAttributeChangeReqBO busiAttributeChangeReqBO) {
        try {
            logger.debug("----------------定时任务插入油品自定义表开始，入参：" + busiAttributeChangeReqBO.toString());
            //type不为空时，type等于0、group不为空或unit不为空则写入自定义表
            if (null != busiAttributeChangeReqBO.getType()) {
                // Example: type 1 with group and unit both null writes nothing; type 0, or type 1
                // with any unit, writes. Comparing getType() with 0 unboxes it, which cannot throw
                // here because the outer check rules out null.
                if (busiAttributeChangeReqBO.getType() == 0||busiAttributeChangeReqBO.getGroup()!=null||busiAttributeChangeReqBO.getUnit()!=null) {
                    //非标商品二次生成
                    logger.debug("商品规格型号：++++++++===== " + busiAttributeChangeReqBO.getUnit());
                    // The existing row only decides between update and insert; none of its values
                    // are read.
                    ExtSkuConversion oldExtSkuConversion = extSkuConversionMapper.qrySkuConversion(oldSku.getSkuId(), oldSku.getSupplierId());
                    ExtSkuConversion extSkuConversion = new ExtSkuConversion();
                    extSkuConversion.setSkuId(oldSku.getSkuId());
                    extSkuConversion.setSupplierId(oldSku.getSupplierId());
                    // Molecule and denominator are copied only when sent, while ware number and
                    // group are set even when null.
                    if(busiAttributeChangeReqBO.getMolecule()!=null){
                        extSkuConversion.setMolecule(busiAttributeChangeReqBO.getMolecule().longValue());
                    }
                    if(busiAttributeChangeReqBO.getDenominator()!=null){
                        extSkuConversion.setDenominator(busiAttributeChangeReqBO.getDenominator().longValue());
                    }

                    extSkuConversion.setWarenum(busiAttributeChangeReqBO.getWareNum());
                    extSkuConversion.setGroup(busiAttributeChangeReqBO.getGroup());

                    //状态为2时不改变这些属性
                    if(oldSku.getSkuStatus().intValue() != 2){
                        // For status 2 the unit and settlement fields stay out of this write;
                        // skuChangeApprove records differing values in the task instead. The sales
                        // unit comes from the request's measure name.
                        extSkuConversion.setUnit(busiAttributeChangeReqBO.getUnit());
                        extSkuConversion.setSettleunit(busiAttributeChangeReqBO.getSettleUnit());
                        extSkuConversion.setSettlerate(busiAttributeChangeReqBO.getSettleRate());
                        extSkuConversion.setSaleunit(busiAttributeChangeReqBO.getMeasureName());

                    }


                    // Type 1 hides the spec (isShowSpec 0) and any other type shows it: type 0
                    // gives 1, type 1 gives 0, type 2 gives 1.
                    if(busiAttributeChangeReqBO.getType()!=null){
                        extSkuConversion.setType(busiAttributeChangeReqBO.getType().longValue());
                        if(extSkuConversion.getType()==1){
                            extSkuConversion.setIsShowSpec((byte) 0);
                        }else{
                            extSkuConversion.setIsShowSpec((byte) 1);
                        }
                    }else{
                        extSkuConversion.setIsShowSpec((byte) 0);
                    }
                    // The choice between update and insert rests on the read made at the start of
                    // this method.
                    if (null != oldExtSkuConversion) {
                        extSkuConversionMapper.updateByPrimaryKeySelective(extSkuConversion);
                    } else {
                        extSkuConversionMapper.insertSelective(extSkuConversion);
                    }
                }
            } else {
                // A missing type is only logged; the method returns normally and no conversion row
                // is touched.
                logger.error("获取外部电商商品详情type字段为空，详情：" + busiAttributeChangeReqBO.toString());
            }
            logger.info("----------------定时任务插入油品自定义表结束");
        } catch (Exception e) {
            logger.error("定时任务插入油品自定义表服务失败:", e);
            // Rethrown as a RuntimeException, not a BusinessException, so updateAttributeChange
            // replaces it with RSP_CODE_BUSI_SERVICE_ERROR and a fixed message, dropping this
            // text.
            throw new RuntimeException("定时任务插入油品自定义表服务失败:", e);
        }
    }
}
