/*
 * Shared error-resume step for the shortage cancellation chain: StockCheckHelper.handleUpdateError
 * logs the error and replaces it with the order currently held in OrderDataCenter.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ErrorRecoveryMapper implements Function<Throwable, ObservableSource<Order>> {
    public static final ErrorRecoveryMapper INSTANCE = new ErrorRecoveryMapper();

    @Override
    public ObservableSource<Order> apply(Throwable throwable) throws Exception {
        return StockCheckHelper.handleUpdateError(throwable);
    }
}
