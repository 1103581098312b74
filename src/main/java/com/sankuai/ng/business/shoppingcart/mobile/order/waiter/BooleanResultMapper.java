/*
 * Stateless RxJava mapper returning what the static WaiterOrderDetailPresenter.toStopFeeResult
 * gives for each Boolean; INSTANCE is shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Function;

class BooleanResultMapper implements Function<Boolean, Boolean> {

    public static final BooleanResultMapper INSTANCE = new BooleanResultMapper();

    @Override
    public Boolean apply(Boolean booleanToResult) {
        return WaiterOrderDetailPresenter.toStopFeeResult(booleanToResult);
    }
}
