/*
 * Deferred getter for NullSafeUtils that, only when get is called, asks
 * WaiterOrderDetailPresenter.canJoinPresent whether the captured goods item may join a present
 * under the captured check result.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.commonutils.NullSafeUtils;

class BatchItemSupplier implements NullSafeUtils.SafeGetter {
    private final CheckResult checkResult;
    private final BatchSelectGoodsItem item;

    public BatchItemSupplier(CheckResult checkResult, BatchSelectGoodsItem item) {
        this.checkResult = checkResult;
        this.item = item;
    }

    @Override
    public Object get() {
        // Nothing is computed at construction, so any state inside the referenced check result or
        // item is read as it stands at the moment get runs.
        return WaiterOrderDetailPresenter.canJoinPresent(this.checkResult, this.item);
    }
}
