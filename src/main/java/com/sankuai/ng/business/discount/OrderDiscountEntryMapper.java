/*
 * Expands one id-to-discounts entry into a stream of discount info entities for the captured order
 * and mode. It calls back into DiscountInfoHelper.buildDiscountInfos and is used with flatMap.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import java.util.List;
import java.util.Map;

/**
 * 将从 Stream<Map.Entry<Long, List<OrderDiscount>>> 中转换成和订单相关的 Stream<DiscountInfoEntity>
 */
final class OrderDiscountEntryMapper implements Function {

    private final Order order;

    private final DiscountMode mode;

    private OrderDiscountEntryMapper(Order order, DiscountMode mode) {
        this.order = order;
        this.mode = mode;
    }

    public static Function create(Order order, DiscountMode mode) {
        return new OrderDiscountEntryMapper(order, mode);
    }

    @Override
    public Object apply(Object entry) {
        Map.Entry<Long, List<OrderDiscount>> e = (Map.Entry<Long, List<OrderDiscount>>) entry;
        // Stream.ofNullable turns a null result, from a mode without a builder, into an empty
        // stream, so flatMap adds nothing for that entry.
        return Stream.ofNullable(DiscountInfoHelper.buildDiscountInfos(order, mode, e.getKey(), e.getValue()));
    }
}
