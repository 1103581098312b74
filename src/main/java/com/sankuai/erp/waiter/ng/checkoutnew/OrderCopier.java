package com.sankuai.erp.waiter.ng.checkoutnew;

import com.sankuai.sjst.rms.ls.order.bo.Order;

/**
 * Copies of the order the checkout tries things on (oddment previews), see {@link OrderCopyUtils}.
 */
public final class OrderCopier {

    private OrderCopier() {
    }

    public static Order copy(Order order) {
        return OrderCopyUtils.copy(order);
    }
}
