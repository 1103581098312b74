package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import java.util.Date;

/**
 * 订单优惠时间过滤器
 * <p>
 * 按订单和给定的两个时间判断订单优惠记录是否保留。
 *
 */
final class OrderDiscountTimeFilter implements Predicate {
    /**
     * 订单对象
     */
    private final Order order;

    private final Date startDate;

    private final Date endDate;

    /**
     * Keeps the order and both dates as given so that each discount can be checked against them
     * later, inside a stream filter.
     */
    private OrderDiscountTimeFilter(final Order order, final Date startDate, final Date endDate) {
        this.order = order;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public static Predicate of(Order order, Date startDate, Date endDate) {
        return new OrderDiscountTimeFilter(order, startDate, endDate);
    }

    @Override
    public boolean test(Object o) {
        // Every element must be an OrderDiscount, or the cast throws ClassCastException. Keeps the
        // campaign discounts whose time rules no longer match: startDate is the check time (also
        // used for goods without an order time), endDate the order's base time.
        OrderDiscount discount = (OrderDiscount) o;
        return OrderDiscountUtils.isCampaignInTimeRange(discount,
                CampaignHelper.getConditionGoods(order, discount, startDate), endDate, startDate);
    }
}
