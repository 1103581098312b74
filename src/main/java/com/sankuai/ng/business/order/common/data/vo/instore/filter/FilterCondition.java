package com.sankuai.ng.business.order.common.data.vo.instore.filter;

/**
 * @description: 筛选条件
 */

public interface FilterCondition {
}
