package com.sankuai.ng.waimai.sdk.presenter.order.filter;

import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;

import io.reactivex.annotations.NonNull;

/**
 * Desc: 订单过滤器
 */
public interface OrderFilter {

    /**
     * 列表展示之前，对已经获取到的订单，做过滤、拆单等处理
     */
    OrderPageVO filterForSummary(@NonNull final OrderPageVO orderPage);

    /**
     * 详情展示之前，对已经获取到的订单，做过滤、拆单等处理
     */
    OrderPageVO filterForDetail(@NonNull final OrderPageVO orderPage);
}
