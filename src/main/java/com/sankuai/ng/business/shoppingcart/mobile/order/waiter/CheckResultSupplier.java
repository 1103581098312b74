/*
 * Deferred getter for NullSafeUtils that, on get, returns
 * WaiterOrderDetailPresenter.isPresentJoined for the CheckResult captured when the getter was
 * built.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.commonutils.NullSafeUtils;

class CheckResultSupplier implements NullSafeUtils.SafeGetter {
    private final CheckResult checkResult;

    public CheckResultSupplier(CheckResult checkResult) {
        this.checkResult = checkResult;
    }

    @Override
    public Object get() {
        return WaiterOrderDetailPresenter.isPresentJoined(this.checkResult);
    }
}
