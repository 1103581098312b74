/*
 * Maps a Boolean flag to an ObservableSource of discount check results, which suits flatMap
 * chaining. The flag, together with the discount map and service fixed at construction, goes to
 * the static WaiterOrderDetailPresenter.checkGoodsRemove.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;

import java.util.Map;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class DiscountCheckResultMapper implements Function<Boolean, ObservableSource<CheckResult>> {

    /**
     * Only the reference is stored, so changes the caller makes to this map before apply runs are
     * seen by the check.
     */
    private final Map discountMap;
    private final IDiscountCheckService discountCheckService;

    public DiscountCheckResultMapper(Map discountMap, IDiscountCheckService discountCheckService) {
        this.discountMap = discountMap;
        this.discountCheckService = discountCheckService;
    }

    @Override
    public ObservableSource<CheckResult> apply(Boolean booleanToResult) throws Exception {
        return WaiterOrderDetailPresenter.checkGoodsRemove(discountMap, discountCheckService, booleanToResult);
    }
}
