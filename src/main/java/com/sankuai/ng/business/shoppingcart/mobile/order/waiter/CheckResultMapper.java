/*
 * Stateless RxJava mapper from a discount CheckResult to the Boolean returned by the static
 * WaiterOrderDetailPresenter.isPresentJoined; INSTANCE is shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.discount.common.bean.CheckResult;

import io.reactivex.functions.Function;

class CheckResultMapper implements Function<CheckResult, Boolean> {

    public static final CheckResultMapper INSTANCE = new CheckResultMapper();

    @Override
    public Boolean apply(CheckResult checkResult) {
        return WaiterOrderDetailPresenter.isPresentJoined(checkResult);
    }
}
