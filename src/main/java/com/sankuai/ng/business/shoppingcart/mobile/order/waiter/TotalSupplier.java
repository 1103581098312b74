package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.commonutils.NullSafeUtils;

/**
 * Reads getVipCardId each time get is called, not at construction.
 */
class TotalSupplier implements NullSafeUtils.SafeGetter<Long> {

    private final WaiterOrderDetailPresenter presenter;

    public TotalSupplier(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Long get() {
        return presenter.getVipCardId();
    }
}
