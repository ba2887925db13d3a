/*
 * Synchronizes master-data material categories from a request into local catalog,
 * property-definition, metadata and commodity-type tables. syncCategory first checks every
 * incoming item with Bean Validation through validateModel; if any item fails, it returns code
 * 7777 with one error row per failed item and writes nothing. Otherwise, for each item it replaces
 * stored property definitions and metadata that match the item's sysId, version and catalog id,
 * then inserts or updates the catalog row, and for level-4 catalogs also creates or renames the
 * matching commodity type. The init helpers only map request fields onto persistence objects, and
 * the four mappers must be injected through the setters before syncCategory runs.
 */
package com.elreno.commodity.busi.impl;

import com.elreno.commodity.busi.MdmSyncCategoryService;
import com.elreno.commodity.busi.bo.MdmSyncCategoryReqBO;
import com.elreno.commodity.busi.bo.MdmSyncCategoryRspBO;
import com.elreno.commodity.busi.bo.MdmSyncCategoryRspVO;
import com.elreno.commodity.busi.vo.MdmPropertyCodeParam;
import com.elreno.commodity.busi.vo.MdmSpecialityCodeParam;
import com.elreno.commodity.busi.vo.MdmSyncCategoryDataInfoVO;
import com.elreno.commodity.busi.vo.MdmValidationResultVO;
import com.elreno.commodity.constant.Constant;
import com.elreno.commodity.dao.CommodityTypeMapper;
import com.elreno.commodity.dao.MdmCatalogMapper;
import com.elreno.commodity.dao.MdmMetadataMapper;
import com.elreno.commodity.dao.MdmPropDefMapper;
import com.elreno.commodity.po.CommodityType;
import com.elreno.commodity.po.MdmCatalogPO;
import com.elreno.commodity.po.MdmMetadataPO;
import com.elreno.commodity.po.MdmPropDefPO;
import com.ohaotian.plugin.base.exception.BusinessException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Path;
import javax.validation.Validation;
import javax.validation.Validator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MdmSyncCategoryServiceImpl implements MdmSyncCategoryService {
	private static final Logger logger = LoggerFactory.getLogger(MdmSyncCategoryServiceImpl.class);
	/**
	 * Read once when the instance is created, so a later change of log level does not affect
	 * whether the request is dumped.
	 */
	private final boolean isDebugEnabled = logger.isDebugEnabled();

	/**
	 * Package-private and assigned only through the setters below; each stays null until injected.
	 */
	MdmCatalogMapper mdmCatalogMapper;
	MdmPropDefMapper mdmPropDefMapper;
	MdmMetadataMapper mdmMetadataMapper;
	CommodityTypeMapper commodityTypeMapper;

	@Override
	public MdmSyncCategoryRspBO syncCategory(MdmSyncCategoryReqBO mdmSyncCategoryReqBO) {
		if(isDebugEnabled) {
			logger.debug("主数据物料分类同步入参："+mdmSyncCategoryReqBO.toString());
		}

		MdmSyncCategoryRspBO rspBO = new MdmSyncCategoryRspBO();
		List<MdmSyncCategoryRspVO> mdmSyncCategoryRspVOs = new ArrayList<MdmSyncCategoryRspVO>();
		List<MdmPropDefPO> mdmPropDefPOs = new ArrayList<MdmPropDefPO>();
		List<MdmValidationResultVO> validateModelList = new LinkedList<MdmValidationResultVO>();
		try {
			List<MdmSyncCategoryDataInfoVO> validateList = mdmSyncCategoryReqBO.getMdmSyncCategoryDataInfoVOs();
			String errorText = "";
			// Every item is validated before any database write, so one bad item blocks the whole
			// batch.
			for(int i=0;i<validateList.size();i++) {
				List<MdmValidationResultVO> vrs = validateModel(validateList.get(i));
				validateModelList.addAll(vrs);
				//整理部分报错信息
				if(vrs.size()>0){
					// Reset per item so messages from earlier items do not carry over; each
					// message gets a trailing comma, e.g. two violations give "msgA,msgB,".
					errorText = "";
					MdmSyncCategoryRspVO mdmSyncCategoryRspVO = new MdmSyncCategoryRspVO();
					mdmSyncCategoryRspVO.setStatus(1);
					mdmSyncCategoryRspVO.setUuid(validateList.get(i).getUuid());
					for (MdmValidationResultVO value : vrs) {
						errorText += value.getValidationMsg()+",";
					}
					mdmSyncCategoryRspVO.setErrorText(errorText);
					mdmSyncCategoryRspVOs.add(mdmSyncCategoryRspVO);
				}
			}
			//报错返回
			if (!validateModelList.isEmpty()) {
				rspBO.setRespCode("7777");
				rspBO.setRespDesc("入参校验失败");
				rspBO.setMdmSyncCategoryRspVOs(mdmSyncCategoryRspVOs);
				return rspBO;
			}

			if(null != mdmSyncCategoryReqBO.getMdmSyncCategoryDataInfoVOs()){
				//转换保存入参 start
				for(MdmSyncCategoryDataInfoVO mdmSyncCategoryDataInfoVO : mdmSyncCategoryReqBO.getMdmSyncCategoryDataInfoVOs()){
					//先删除旧版本参数再新增 start
					MdmSyncCategoryRspVO mdmSyncCategoryRspVO = new MdmSyncCategoryRspVO();
					// Property definitions and metadata are refreshed only when speciality params
					// are present; otherwise only the catalog and commodity type are written.
					if(null != mdmSyncCategoryDataInfoVO.getMdmSpecialityCodeParams()){
						mdmPropDefPOs = initMdmPropDefPO(mdmSyncCategoryDataInfoVO);
						// Stored rows for this sysId are scanned, and each row whose version and
						// catalog id match the incoming item triggers a delete by sysId and
						// version.
						List<MdmPropDefPO> resultMdmPropDefPOs = mdmPropDefMapper.getModelBySysId(mdmSyncCategoryDataInfoVO.getSysId());
						if (resultMdmPropDefPOs.size()>0) {
							for (MdmPropDefPO mdmPropDefPO : resultMdmPropDefPOs){
								if (Objects.equals(mdmPropDefPO.getPropDefVer(), mdmSyncCategoryDataInfoVO.getCatalogVer())
										&&Objects.equals(mdmPropDefPO.getCatalogId(), mdmSyncCategoryDataInfoVO.getCatalogId())) {
									mdmPropDefMapper.deleteBySysIdAndVersion(mdmPropDefPO.getSysId(),mdmPropDefPO.getPropDefVer());
								}
							}
						}
						// The insert runs after the deletes so the new version's rows replace the
						// old ones instead of sitting beside them.
						mdmPropDefMapper.insertBatch(mdmPropDefPOs);
						List<MdmMetadataPO> resultMdmMetadataPOs = mdmMetadataMapper.getModelBySysId(mdmSyncCategoryDataInfoVO.getSysId());
						if (resultMdmMetadataPOs.size()>0) {
							for (MdmMetadataPO mdmMetadataPO : resultMdmMetadataPOs){
								if (Objects.equals(mdmMetadataPO.getMetadataVersion(), mdmSyncCategoryDataInfoVO.getCatalogVer()) &&
										Objects.equals(mdmMetadataPO.getCatalogId(), mdmSyncCategoryDataInfoVO.getCatalogId())) {
									mdmMetadataMapper.deleteBySysIdAndVersion(mdmMetadataPO.getSysId(),mdmMetadataPO.getMetadataVersion());
								}
							}
						}
						// Each speciality param expands into its own metadata rows and one batch
						// insert; sysId, update time and version come from the parent item because
						// initMdmMetadataPO leaves them unset.
						for (MdmSpecialityCodeParam mdmSpecialityCodeParam : mdmSyncCategoryDataInfoVO.getMdmSpecialityCodeParams()){
							List<MdmMetadataPO> mdmMetadataPOs = initMdmMetadataPO(mdmSpecialityCodeParam);
							for(int i=0;i<mdmMetadataPOs.size();i++) {//循环设置属性值
								mdmMetadataPOs.get(i).setSysId(mdmSyncCategoryDataInfoVO.getSysId());
								mdmMetadataPOs.get(i).setUpdateTime(mdmSyncCategoryDataInfoVO.getLastModifyRecordTime());
								mdmMetadataPOs.get(i).setMetadataVersion(mdmSyncCategoryDataInfoVO.getCatalogVer());
							}
							mdmMetadataMapper.insertBatch(mdmMetadataPOs);
						}

						//先删除旧版本参数再新增 end
					}


					// The catalog level is derived from the number of digits in the catalog id,
					// not taken from the request.
					MdmCatalogPO mdmCatalogPO = initMdmCatalogPO(mdmSyncCategoryDataInfoVO);
					// Level 4 means an 8- or 9-digit catalog id; only these leaf categories are
					// mirrored into the commodity-type table.
					if (mdmCatalogPO.getCatalogLevel()==4){
						//新增商品分类树
						CommodityType commodityTypeResult = commodityTypeMapper.selectByCatalogId(mdmCatalogPO.getCatalogId());
						if(null==commodityTypeResult){
							CommodityType commodityType = new CommodityType();
							commodityType.setCatalogId(mdmCatalogPO.getCatalogId());                     //主数据分类编码
							commodityType.setCommodityTypeName(mdmCatalogPO.getCatalogName());           //商品类型名称
							commodityType.setIsDelete(false);
							// An 8-digit id is padded to 9 characters in the remark, e.g. 12345678
							// becomes "012345678"; a 9-digit id is stored as is.
							int catalogIdLength = mdmCatalogPO.getCatalogId().toString().length();
							if(catalogIdLength == 8){
								commodityType.setRemark("0"+ mdmCatalogPO.getCatalogId());
							}else{
								commodityType.setRemark(String.valueOf(mdmCatalogPO.getCatalogId()));
							}
							// Freeze flag 0 maps to an enabled status; any other value disables
							// the new commodity type.
							if (mdmCatalogPO.getFreezeFlag()==0){
								commodityType.setCommodityTypeStatus(true);
							}else{
								commodityType.setCommodityTypeStatus(false);
							}

							commodityTypeMapper.insert(commodityType);
						}else{
							commodityTypeResult.setCommodityTypeName(mdmCatalogPO.getCatalogName());
							commodityTypeMapper.updateByPrimaryKey(commodityTypeResult);
						}
					}
					// Insert or update keyed on catalog id, so syncing the same category again
					// overwrites the stored row.
					if (null != mdmCatalogMapper.getCheckByCatalogId(mdmCatalogPO.getCatalogId())){
						mdmCatalogMapper.updateByCatalogId(mdmCatalogPO);
					}else {
						mdmCatalogMapper.insert(mdmCatalogPO);
					}

					// A status-0 row with an empty error text is added for each item that
					// completes its writes.
					mdmSyncCategoryRspVO.setUuid(mdmSyncCategoryDataInfoVO.getUuid());
					mdmSyncCategoryRspVO.setStatus(0);
					mdmSyncCategoryRspVO.setErrorText("");
					mdmSyncCategoryRspVOs.add(mdmSyncCategoryRspVO);
				}
			}

			rspBO.setRespCode("0000");
			rspBO.setRespDesc("成功");
			rspBO.setMdmSyncCategoryRspVOs(mdmSyncCategoryRspVOs);
		} catch (Exception e) {
            rspBO.setRespDesc("主数据分类信息更新出错");
            rspBO.setRespCode("8888");
			logger.error("主数据分类信息更新出错",e);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","主数据分类信息同步服务出错");
		}
		return rspBO;
    }

	/**
	 * Copies the item's fields into a catalog row; the create time is the current time while the
	 * update time comes from the source's last-modify time.
	 */
	private MdmCatalogPO initMdmCatalogPO(MdmSyncCategoryDataInfoVO mdmSyncCategoryDataInfoVO) {
		try {
			MdmCatalogPO mdmCatalogPO = new MdmCatalogPO();
			mdmCatalogPO.setSysId(mdmSyncCategoryDataInfoVO.getSysId());
			mdmCatalogPO.setCatalogId(mdmSyncCategoryDataInfoVO.getCatalogId());
			mdmCatalogPO.setCatalogName(mdmSyncCategoryDataInfoVO.getCatalogName());
			mdmCatalogPO.setCatalogVer(mdmSyncCategoryDataInfoVO.getCatalogVer());
			mdmCatalogPO.setCatalogDesc(mdmSyncCategoryDataInfoVO.getCatalogDesc());
			mdmCatalogPO.setUuid(mdmSyncCategoryDataInfoVO.getUuid());
			mdmCatalogPO.setFreezeFlag(mdmSyncCategoryDataInfoVO.getFreezeFlag());
			mdmCatalogPO.setCreateTime(new Date());
			mdmCatalogPO.setUpdateTime(mdmSyncCategoryDataInfoVO.getLastModifyRecordTime());
			mdmCatalogPO.setIsDelete(Constant.IS_DELETE.byteValue());
			// The parent id is only set when supplied, so a top-level category keeps the
			// persistence object's default.
			if(mdmSyncCategoryDataInfoVO.getParentCatalogId() != null )
				mdmCatalogPO.setParentCatalogId(mdmSyncCategoryDataInfoVO.getParentCatalogId());

			// 分类级别由分类编码的位数决定
			int catalogIdLength = mdmSyncCategoryDataInfoVO.getCatalogId().toString().length();
			// Digit counts pair up into levels: 1–2 give 1, 3–4 give 2, 5–6 give 3, 8–9 give 4,
			// and any other length such as 7 gives 0; e.g. catalog id 10203 has 5 digits and
			// becomes level 3.
			switch(catalogIdLength){
				case 1:
					mdmCatalogPO.setCatalogLevel(1);
					break;
				case 2:
					mdmCatalogPO.setCatalogLevel(1);
					break;
				case 3:
					mdmCatalogPO.setCatalogLevel(2);
					break;
				case 4:
					mdmCatalogPO.setCatalogLevel(2);
					break;
				case 5:
					mdmCatalogPO.setCatalogLevel(3);
					break;
				case 6:
					mdmCatalogPO.setCatalogLevel(3);
					break;
				case 8:
					mdmCatalogPO.setCatalogLevel(4);
					break;
				case 9:
					mdmCatalogPO.setCatalogLevel(4);
					break;
				default:
					mdmCatalogPO.setCatalogLevel(0);
					break;
			}
			return mdmCatalogPO;
		} catch (Exception e) {
			logger.error("主数据分类信息同步服务初始化主数据分类入参出错",e);
			throw new RuntimeException("主数据分类信息同步服务初始化主数据分类入参出错");
		}
	}

	/**
	 * Builds one property definition per speciality param, taking the catalog id from the param
	 * but the sysId, version and update time from the enclosing item.
	 */
	private List<MdmPropDefPO> initMdmPropDefPO(MdmSyncCategoryDataInfoVO mdmSyncCategoryDataInfoVO){
		try {
			List<MdmSpecialityCodeParam> mdmSpecialityCodeParams = mdmSyncCategoryDataInfoVO.getMdmSpecialityCodeParams();
			List<MdmPropDefPO> mdmPropDefPOs = new ArrayList<MdmPropDefPO>();
			for (MdmSpecialityCodeParam mdmSpecialityCodeParam : mdmSpecialityCodeParams){
				MdmPropDefPO mdmPropDefPO = new MdmPropDefPO();
				mdmPropDefPO.setSysId(mdmSyncCategoryDataInfoVO.getSysId());
				mdmPropDefPO.setCatalogId(mdmSpecialityCodeParam.getCatalogId());
				mdmPropDefPO.setPropDefVer(mdmSyncCategoryDataInfoVO.getCatalogVer());
				mdmPropDefPO.setPropCode(mdmSpecialityCodeParam.getPropCode());
				mdmPropDefPO.setPropName(mdmSpecialityCodeParam.getPropName());
				mdmPropDefPO.setOrderCode(mdmSpecialityCodeParam.getOrderCode());
				// The second order code is filled from the speciality id rather than from an order
				// field.
				mdmPropDefPO.setOrderCode1(mdmSpecialityCodeParam.getSpecialityId());
				mdmPropDefPO.setCreateTime(new Date());
				mdmPropDefPO.setUpdateTime(mdmSyncCategoryDataInfoVO.getLastModifyRecordTime());
				mdmPropDefPO.setIsDelete(Constant.IS_DELETE.byteValue());
				mdmPropDefPOs.add(mdmPropDefPO);
			}
			return mdmPropDefPOs;
		} catch (Exception e) {
			logger.error("主数据分类信息同步服务初始化分类属性入参出错",e);
			throw new RuntimeException("主数据分类信息同步服务初始化分类属性入参出错");
		}
	}

	/**
	 * Builds one metadata row per property param, inheriting catalog id and property code from the
	 * speciality param; the caller must stamp sysId, update time and version.
	 */
	private List<MdmMetadataPO> initMdmMetadataPO(MdmSpecialityCodeParam mdmSpecialityCodeParam){
		try {

			List<MdmPropertyCodeParam> mdmPropertyCodeParams = mdmSpecialityCodeParam.getMdmPropertyCodeParams();
			List<MdmMetadataPO> mdmMetadataPOs = new ArrayList<MdmMetadataPO>();
			for (MdmPropertyCodeParam mdmPropertyCodeParam : mdmPropertyCodeParams){
				MdmMetadataPO mdmMetadataPO = new MdmMetadataPO();
				mdmMetadataPO.setCatalogId(mdmSpecialityCodeParam.getCatalogId());
				mdmMetadataPO.setPropCode(mdmSpecialityCodeParam.getPropCode());
				mdmMetadataPO.setMetadataCode(mdmPropertyCodeParam.getMetadataCode());
				mdmMetadataPO.setMetadataName(mdmPropertyCodeParam.getMetadataName());
				mdmMetadataPO.setOrderCode(mdmPropertyCodeParam.getOrderCode());
				mdmMetadataPO.setOrderCode1(mdmPropertyCodeParam.getOrderCode1());
				mdmMetadataPO.setCreateTime(new Date());
				mdmMetadataPO.setIsDelete(Constant.IS_DELETE.byteValue());
				mdmMetadataPOs.add(mdmMetadataPO);
			}
			return  mdmMetadataPOs;
		} catch (Exception e) {
			logger.error("主数据分类信息同步服务，初始化物料元属性入参出错",e);
			throw new RuntimeException("主数据分类信息同步服务，初始化物料元属性入参出错");
		}
	}
	public void setMdmCatalogMapper(MdmCatalogMapper mdmCatalogMapper) {
		this.mdmCatalogMapper = mdmCatalogMapper;
	}

	public void setMdmMetadataMapper(MdmMetadataMapper mdmMetadataMapper) {
		this.mdmMetadataMapper = mdmMetadataMapper;
	}

	public void setMdmPropDefMapper(MdmPropDefMapper mdmPropDefMapper) {
		this.mdmPropDefMapper = mdmPropDefMapper;
	}

	public void setCommodityTypeMapper(CommodityTypeMapper commodityTypeMapper) {
		this.commodityTypeMapper = commodityTypeMapper;
	}


	/**
	 * Returns one result per constraint violation, holding the property path and message; a valid
	 * object yields an empty list.
	 */
	private static List<MdmValidationResultVO> validateModel(Object obj) {


		List<MdmValidationResultVO> list = new LinkedList<MdmValidationResultVO>();

		// A new default validator factory is built on every call.
		Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

		Set<ConstraintViolation<Object>> constraintViolations = validator.validate(obj);

		Iterator<ConstraintViolation<Object>> iter = constraintViolations.iterator();

		while (iter.hasNext()) {
			MdmValidationResultVO vr = new MdmValidationResultVO();
			ConstraintViolation<Object> next = iter.next();
			String message = next.getMessage();
			Path propertyPath = next.getPropertyPath();
			vr.setPropertyName(propertyPath.toString());
			vr.setValidationMsg(message);
			list.add(vr);
		}
		return list;
	}

}
