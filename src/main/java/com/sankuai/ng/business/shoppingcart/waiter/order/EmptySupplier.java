/*
 * On each get() call, returns the current OrderDataCenter order id, the same lookup
 * DefaultSupplier performs; the class has no fields, so INSTANCE can be shared.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.commonutils.NullSafeUtils;

/**
 * SafeGetter implementation that supplies a value from the activity.
 */
class EmptySupplier implements NullSafeUtils.SafeGetter {

    public static final EmptySupplier INSTANCE = new EmptySupplier();

    public EmptySupplier() {
    }

    @Override
    public Object get() {
        return OrderDataCenter.getInstance().getOrder().getOrderId();
    }
}
