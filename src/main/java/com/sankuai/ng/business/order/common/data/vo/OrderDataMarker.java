package com.sankuai.ng.business.order.common.data.vo;

/**
 * 订单数据标记接口
 */
public interface OrderDataMarker {

}
