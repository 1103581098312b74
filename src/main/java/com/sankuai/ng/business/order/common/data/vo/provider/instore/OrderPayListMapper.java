/*
 * Stream Function that turns each List element into payment rows through
 * PayInfoVOProvider.buildPayRows. The provider instance and order detail are fixed when of creates
 * the mapper and are held in final fields, so every list is built against the same pair.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;

import java.util.List;

/**
 * 构建支付行列表映射函数
 */
final class OrderPayListMapper implements Function {

    /** 外部类实例引用 */
    private final PayInfoVOProvider context;

    /** 订单详情 */
    private final OrderInStoreDetail detail;

    /** 初始化 OrderPayListMapper */
    private OrderPayListMapper(PayInfoVOProvider context, OrderInStoreDetail detail) {
        this.context = context;
        this.detail = detail;
    }

    /**
     * 创建构建订单支付列表的映射函数。
     *
     * @param context 外部类 PayInfoVOProvider 实例
     * @param detail  订单详情
     */
    public static Function of(PayInfoVOProvider context, OrderInStoreDetail detail) {
        return new OrderPayListMapper(context, detail);
    }

    @Override
    public Object apply(Object obj) {
        // The element is cast to a raw List, so an element of another type throws
        // ClassCastException.
        return PayInfoVOProvider.buildPayRows(this.context, this.detail, (List) obj);
    }
}
