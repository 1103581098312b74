package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.commonutils.NullSafeUtils;

/**
 * Reads getVipCardId4 each time safeGet is called, not at construction.
 */
class TotalSupplier implements NullSafeUtils.SafeGetter<Integer> {

    private final WaiterOrderDetailPresenter presenter;

    public TotalSupplier(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Integer safeGet() {
        return presenter.getVipCardId4();
    }
}
