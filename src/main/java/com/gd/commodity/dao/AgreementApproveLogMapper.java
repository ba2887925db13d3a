package com.gd.commodity.dao;

import com.gd.commodity.busi.bo.agreement.AgreementApproveLogBO;
import com.gd.commodity.busi.bo.agreement.QryAgrsOfChangeRspBO;
import com.gd.commodity.busi.bo.agreement.QryAgrsOfNewlyAndPendingReqBO;
import com.gd.commodity.busi.bo.agreement.QryAgrsOfNewlyAndPendingRspBO;
import com.gd.commodity.po.AgreementApproveLogPO;
import com.ohaotian.plugin.db.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface AgreementApproveLogMapper {

    /**
     * 插入
     * @param agreementApproveLogPO
     */
    int insert(AgreementApproveLogPO agreementApproveLogPO) throws Exception;

    /**
     * 通过主键删除
     * @param id
     */
    int deleteById(long id) throws Exception;

    /**
     * 批量删除
     * @param ids
     */
    int deleteByIds(int[] ids) throws Exception;

    /**
     * 通过条件删除
     * @param agreementApproveLogPO
     */
    int deleteBy(AgreementApproveLogPO agreementApproveLogPO) throws Exception;

    /**
     * 更新
     * @param agreementApproveLogPO
     */
    int updateByPrimaryKeySelective(AgreementApproveLogPO agreementApproveLogPO) throws Exception;

    /**
     * 公用查询 用于查询详情、更新前验证
     * @param id
     */
    AgreementApproveLogPO selectByPrimaryKey(Long id) throws Exception;

    /**
     * 通过主键查询
     * @param id
     */
    AgreementApproveLogPO getModelById(long id) throws Exception;

    /**
     * 通过多条件查询
     * @param agreementApproveLogPO
     */
    AgreementApproveLogPO getModelBy(AgreementApproveLogPO agreementApproveLogPO) throws Exception;

    /**
     * 根据条件查询列表
     * @param agreementApproveLogPO
     */
    List<AgreementApproveLogPO> getList(AgreementApproveLogPO agreementApproveLogPO) throws Exception;

    /**
     * 根据条件分页查询列表
     * @param agreementApproveLogPO
     * @param page
     * @param orderBy
     */
    List<AgreementApproveLogBO> getListPage(@Param("agreementApproveLogPO")AgreementApproveLogPO agreementApproveLogPO, @Param("page")Page<Map<String, Object>> page, @Param("orderBy")String orderBy) throws Exception;

    /**
     * 主键查重
     * @param id
     */
    int getCheckById(long id) throws Exception;

    /**
     * 自定义字段查重
     * @param agreementApproveLogPO
     */
    int getCheckBy(AgreementApproveLogPO agreementApproveLogPO) throws Exception;

    /**
     * 根据协议id，变更单id，供应商id 查询实体
     * @param agreementId
     * @param changeId
     * @param supplierId
     */
    List<AgreementApproveLogPO> getModelByIds(@Param("agreementId") Long agreementId, @Param("changeId") Long changeId, @Param("supplierId") Long supplierId);

    void insertBatch(List<AgreementApproveLogPO> agreementApproveLogPOs) throws Exception;

    /**
     * 查询已有协议id
     * @param agreementIds
     */
    List<Long> getAgreementIds(@Param("agreementIds") List<Long> agreementIds);

    /**
     * 供应商工作台的查询 待审批
     * @param supplierId
     */
    List<QryAgrsOfNewlyAndPendingRspBO> getAgreementApproveLogOfAudit(@Param("supplierId")Long supplierId);

    /**
     * 供应商工作台的查询 已通过
     * @param reqBO
     */
    List<QryAgrsOfNewlyAndPendingRspBO> getAgreementApproveLogOfPass(@Param("reqBO") QryAgrsOfNewlyAndPendingReqBO reqBO);

    /**
     * 协议变更的待审批查询
     * @param supplierId
     */
    List<QryAgrsOfChangeRspBO> getAgreementApproveLogOfChangeAudit(@Param("supplierId") Long supplierId );

    /**
     * 协议变更的已通过查询
     * @param supplierId
     */
    List<QryAgrsOfChangeRspBO> getAgreementApproveLogOfChangePass(@Param("supplierId") Long supplierId);

    /**
     * 查询详情专用
     * 根据协议id，供应商id,类型 - 新增 or 变更  查询实体
     * @param agreementId
     * @param supplierId
     * @param approveType
     */
    List<AgreementApproveLogPO> getModelByIdsAndType(@Param("agreementId")Long agreementId, @Param("supplierId")Long supplierId, @Param("approveType")int approveType);

    /**
     * 只插入值不为null的字段
     * @param agreementApproveLogPO
     */
    int insertSelective(AgreementApproveLogPO agreementApproveLogPO);

    /**
     * The list reaches the statement under the name "ids". Like most methods here, and unlike
     * several of the supplier queries above, it declares throws Exception, so callers must handle
     * a checked exception.
     */
    List<AgreementApproveLogPO> selectByPrimaryKeys(@Param("ids") List<Long> ids) throws Exception;

    /**
     * 查看新增中的数据
     * @param reqBO
     */
    List<QryAgrsOfNewlyAndPendingRspBO> getNewlyAddAgreementApproveLog(@Param("reqBO") QryAgrsOfNewlyAndPendingReqBO reqBO);

    /**
     * 根据协议变更单id 查询审批流程id
     * @param changeId
     */
    List<String> selectRecordIdByChangeId(Long changeId);
}
