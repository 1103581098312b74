package com.sankuai.erp.waiter.ng.checkoutnew;

import com.sankuai.sjst.rms.ls.order.bo.Order;

/**
 * Order helpers of the checkout and member-benefit screens.
 */
public final class CheckoutOrderHelper {

    private CheckoutOrderHelper() {
    }

    /** A deep copy, see {@link OrderCopyUtils#copy(Order)}. */
    public static Order copyOrder(Order order) {
        return OrderCopyUtils.copy(order);
    }
}
