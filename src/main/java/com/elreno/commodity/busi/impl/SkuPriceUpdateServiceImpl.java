/*
 * Updates one supplier SKU's prices from a request. It checks supplierId and extSkuId, looks the
 * SKU up by those two IDs, and writes agreement, market, member and sale prices into its price
 * row. The row is updated if one exists and inserted otherwise, and member and sale prices are
 * derived from the agreement price. After the write it publishes a price-change message carrying
 * both the new and the previous prices. The two mappers are set through setters and must be wired
 * before skuPriceUpdate runs.
 */
package com.elreno.commodity.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.elreno.commodity.busi.SkuPriceUpdateService;
import com.elreno.commodity.busi.bo.SkuPriceUpdateReqBO;
import com.elreno.commodity.busi.bo.SkuPriceUpdateRspBO;
import com.elreno.commodity.constant.Constant;
import com.elreno.commodity.dao.EcommerceCatalogMapper;
import com.elreno.commodity.dao.SkuMapper;
import com.elreno.commodity.dao.SkuPriceMapper;
import com.elreno.commodity.intfce.bo.PriceChangeConsumerBO;
import com.elreno.commodity.intfce.vo.PriceChangeConsumerVO;
import com.elreno.commodity.po.Sku;
import com.elreno.commodity.po.SkuPrice;
import com.ohaotian.commodity.config.TopicConfig;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class SkuPriceUpdateServiceImpl implements SkuPriceUpdateService {
	private static final Logger logger = LoggerFactory.getLogger(SkuPriceUpdateServiceImpl.class);
	/**
	 * The debug flag is read once when the instance is built, so a later change of log level does
	 * not switch the request logging on or off.
	 */
	private final boolean isDebugEnabled = logger.isDebugEnabled();
	
	private SkuMapper skuMapper;
	private SkuPriceMapper skuPriceMapper;
	
	@Autowired
	private EcommerceCatalogMapper ecommerceCatalogMapper;
	
	@Resource
	private TopicConfig topicConfig;
	
	@Resource(name = "priceChangeServiceProducer")
	private ProxyMessageProducer producer;
	
	public void setSkuMapper(SkuMapper skuMapper) {
		this.skuMapper = skuMapper;
	}

	public void setSkuPriceMapper(SkuPriceMapper skuPriceMapper) {
		this.skuPriceMapper = skuPriceMapper;
	}
	
	@Override
	public SkuPriceUpdateRspBO skuPriceUpdate(SkuPriceUpdateReqBO skuPriceUpdateReqBO) {
		if (isDebugEnabled) {
			logger.debug("定时任务商品价格变更业务服务入参：" + skuPriceUpdateReqBO.toString());
		}
		
		// Missing IDs are rejected before the try block, so they surface with the parameter error
		// code instead of being rewrapped as the generic service failure below.
		if (null == skuPriceUpdateReqBO.getSupplierId()) {
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "单品状态变更日志业务服务供应商ID[" + "supplierId" + "]不能为空");
		}
		
		if (null == skuPriceUpdateReqBO.getExtSkuId()) {
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "单品状态变更日志业务服务供应商ID[" + "extSkuId" + "]不能为空");
		}
		
		// Any exception from the lookups, the arithmetic or the writes is logged and rethrown as a
		// BusinessException with the service-error code; the original cause survives only in the
		// log.
		try {
			SkuPriceUpdateRspBO skuPriceUpdateRspBO = new SkuPriceUpdateRspBO();
			
			// 根据供应商商品ID供应商ID查询原sku表数据
			Sku oldSku = this.skuMapper.selectByExtSkuIdAndSupplierId(skuPriceUpdateReqBO.getExtSkuId(), skuPriceUpdateReqBO.getSupplierId());
			// An unknown SKU is not an exception: the caller gets isSuccess false and a message
			// naming both IDs, and nothing is written or sent.
			if (null == oldSku) {
				skuPriceUpdateRspBO.setIsSuccess(false);
				skuPriceUpdateRspBO.setResultMsg("供应商[" + skuPriceUpdateReqBO.getSupplierId() + "]的商品[" + 
						skuPriceUpdateReqBO.getExtSkuId() + "]在库中不存在");
				
				return skuPriceUpdateRspBO;
			}
			
			// 根据sku_id查询sku_price
			List<SkuPrice> skuPrices = this.skuPriceMapper.selectBySkuId(oldSku.getSkuId(), oldSku.getSupplierId());
			
			// A fresh object is filled in rather than a fetched row being edited, so only the
			// fields set here reach the update or the insert.
			SkuPrice skuPrice = new SkuPrice();
			skuPrice.setSkuId(oldSku.getSkuId());
			skuPrice.setSupplierId(skuPriceUpdateReqBO.getSupplierId());
			skuPrice.setAgreementPrice(skuPriceUpdateReqBO.getAgreementPrice());
			skuPrice.setMarketPrice(skuPriceUpdateReqBO.getMarketPrice());
			
			// 会员价、销售价 = 协议价 * 1.04
			if (1L == skuPriceUpdateReqBO.getSupplierId()) {
				Double price = skuPriceUpdateReqBO.getAgreementPrice() * 1.04;
				skuPrice.setMemberPrice(price.longValue());
				skuPrice.setSalePrice(price.longValue());
			} else {
				Double price = skuPriceUpdateReqBO.getAgreementPrice() * 1.04;
				skuPrice.setMemberPrice(price.longValue());
				skuPrice.setSalePrice(price.longValue());
			}

			// 如果sku_price中存在数据，就更新；不存在，就新增
			if (!skuPrices.isEmpty()) {
				skuPrice.setUpdateTime(new Date());
				
				this.skuPriceMapper.updateBySkuIdKey(skuPrice);
			} else {
				skuPrice.setCreateTime(new Date());
				skuPrice.setCurrencyType(0);
				skuPrice.setIsDelete(Constant.IS_DELETE);
				
				this.skuPriceMapper.insertSelective(skuPrice);
			}
			
			skuPriceUpdateRspBO.setIsSuccess(true);
			
			// Sent only after the database write succeeded; sendMsg catches its own errors, so a
			// messaging failure never turns a completed update into a failure response.
			sendMsg(skuPriceUpdateReqBO, skuPrices);
			
			return skuPriceUpdateRspBO;
		} catch (Exception e) {
			logger.error("定时任务商品价格变更业务服务失败", e);
			throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "定时任务商品价格变更业务服务失败");
		}
	}
	
	/**
	 * Builds a one-item price-change payload for the request's supplier from the request prices
	 * and the pre-write rows. Any exception is logged and swallowed.
	 */
	private void sendMsg(SkuPriceUpdateReqBO skuPriceUpdateReqBO, List<SkuPrice> skuPrices) {
		try {
			PriceChangeConsumerBO priceChangeConsumerBO = new PriceChangeConsumerBO();		
			List<PriceChangeConsumerVO> skus = new ArrayList<PriceChangeConsumerVO>();
			PriceChangeConsumerVO priceChangeConsumerVO = new PriceChangeConsumerVO();
			priceChangeConsumerVO.setAgreementPrice(skuPriceUpdateReqBO.getAgreementPrice());
			priceChangeConsumerVO.setExtSkuId(skuPriceUpdateReqBO.getExtSkuId());
			priceChangeConsumerVO.setMarketPrice(skuPriceUpdateReqBO.getMarketPrice());
			priceChangeConsumerVO.setCreateTime(new Date());
			// With no earlier price row, the previous-price fields are left unset in the message.
			if (!skuPrices.isEmpty()) {
				priceChangeConsumerVO.setPreAgreementPrice(skuPrices.get(0).getAgreementPrice());	
				priceChangeConsumerVO.setPreMarketPrice(skuPrices.get(0).getMarketPrice());							
			}
			skus.add(priceChangeConsumerVO);
			
			priceChangeConsumerBO.setSkus(skus);
			priceChangeConsumerBO.setSupplierId(skuPriceUpdateReqBO.getSupplierId());
			
	        // The payload is serialized to JSON and sent on the topic and tag from TopicConfig;
	        // nothing is done with any result of sendOneway.
	        this.producer.sendOneway(new ProxyMessage(this.topicConfig.getSkuPriceChangeTopicName(), 
	        		this.topicConfig.getSkuPriceChangeTagName(), JSONObject.toJSONString(priceChangeConsumerBO)));
		} catch (Exception e) {
			logger.error("定时任务商品价格变更业务服务发送商品价格变更日志消费者服务消息失败", e);
		}	
	}
}
