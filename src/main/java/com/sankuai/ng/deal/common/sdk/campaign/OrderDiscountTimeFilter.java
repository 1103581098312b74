package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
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
        // Every element must be an OrderDiscount, or the cast throws ClassCastException. The
        // keep-or-drop decision is made by CampaignManager.access$26700.
        return CampaignManager.access$26700(order, startDate, endDate, (OrderDiscount) o);
    }
}
