package com.sankuai.erp.waiter.ng.order;

import com.sankuai.sjst.rms.ls.order.bo.Order;

/**
 * The order state reads of {@link OrderHelper}, under the name the dish and member screens use.
 */
public final class OrderStateChecker extends OrderHelper {

    private OrderStateChecker() {
    }

    /** A fresh order from the local server: normalised as {@link #handleOrder(Order)} does. */
    public static void refreshState(Order order) {
        handleOrder(order);
    }
}
