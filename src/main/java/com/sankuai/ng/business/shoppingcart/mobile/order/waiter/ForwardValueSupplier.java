/*
 * A NullSafeUtils getter that reads the presenter's getCreatedTime on every get call. The value is
 * fetched when it is asked for, not when the getter is built.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.commonutils.NullSafeUtils;

class ForwardValueSupplier implements NullSafeUtils.SafeGetter {
    private final WaiterOrderDetailPresenter presenter;

    public ForwardValueSupplier(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object get() {
        return this.presenter.getCreatedTime();
    }
}
