/*
 * Wraps an order so NullSafeUtils can read its box-charge type lazily; get() goes from order to
 * base to type with no null checks of its own.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class OrderBoxChargeSupplier implements NullSafeUtils.SafeGetter {
    private final Order order;

    private OrderBoxChargeSupplier(Order order) {
        this.order = order;
    }

    public static NullSafeUtils.SafeGetter create(Order order) {
        return new OrderBoxChargeSupplier(order);
    }

    @Override
    public Object get() {
        return order.getBase().getBoxChargeType();
    }
}
