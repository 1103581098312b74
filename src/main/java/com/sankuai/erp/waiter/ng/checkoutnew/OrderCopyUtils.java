package com.sankuai.erp.waiter.ng.checkoutnew;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

/**
 * Deep copies of orders, for working on an order (calculating, trying a payment) without changing
 * the one shown.
 */
public final class OrderCopyUtils {

    private OrderCopyUtils() {
    }

    public static Order copy(Order order) {
        return order == null ? null : order.deepCopy();
    }

    public static OrderTO copy(OrderTO orderTO) {
        return orderTO == null ? null : orderTO.deepCopy();
    }
}
