/*
 * Stream mapper bound to one Order that turns each Map.Entry into whatever
 * OrderGoodsHelper2.getGoodsByEntry returns for it within that order.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.Map;

/**
 * 结合指定订单转换Map.Entry。
 */
final class OrderEntryMapper implements Function {

    private final Order order;

    /**
     * 构造方法私有，仅能通过create方法来创建
     */
    private OrderEntryMapper(Order order) {
        this.order = order;
    }

    public static Function create(Order order) {
        return new OrderEntryMapper(order);
    }

    @Override
    public Object apply(Object value) {
        Map.Entry entry = (Map.Entry) value;
        // The order is fixed at create time, so a different order needs a new mapper.
        return OrderGoodsHelper2.getGoodsByEntry(order, entry);
    }
}
