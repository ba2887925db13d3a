/*
 * Declares a batch lookup from commodity type ids to catalog names, returned as a map keyed by
 * type id.
 */
package com.ohaotian.commodity.busi.manage.market.extend;

import java.util.List;
import java.util.Map;

/**
 * 根据商品类型ID查询主数据分类名称
 */
public interface QueryCatalogNameService {

    Map<Long, String> queryMdmCatalogMapByCommodityTypeId(List<Long> commodityTypeIds);
}
