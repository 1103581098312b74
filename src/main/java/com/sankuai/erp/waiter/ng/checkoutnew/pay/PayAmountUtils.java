package com.sankuai.erp.waiter.ng.checkoutnew.pay;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

/**
 * Amounts of an order's payment, in cents.
 */
public final class PayAmountUtils {

    private PayAmountUtils() {
    }

    /** What the order has been paid so far; 0 without an order. */
    public static long getPayedAmount(OrderTO orderTO) {
        if (orderTO == null || orderTO.order == null || orderTO.order.base == null) {
            return 0;
        }
        return orderTO.order.base.payed;
    }
}
