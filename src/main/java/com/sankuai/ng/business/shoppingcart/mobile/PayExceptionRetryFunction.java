/*
 * Second half of pay-exception recovery. Given the user's answer, it either refetches the order
 * with the pay-exception check turned off and maps the result to true, or marks the original
 * ApiException handled and re-emits it.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderReqParam;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class PayExceptionRetryFunction implements Function<Boolean, io.reactivex.ObservableSource<Boolean>> {

    final PayExceptionHandler handler;
    final Throwable error;

    PayExceptionRetryFunction(PayExceptionHandler handler, Throwable error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public io.reactivex.ObservableSource<Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
        return applyPayCheck(aBoolean);
    }

    public io.reactivex.ObservableSource<Boolean> applyPayCheck(@NonNull Boolean retry) throws Exception {
        // A true answer means continue, so the refetch turns off the pay-exception check and does
        // not stop on that same check again.
        if (retry) {
            // Fetch the order again, this time skipping the pay-exception check
            OrderReqParam newParam = handler.host.buildOrderReqParam().setIsCheckPayExceptionType(false).build();
            handler.host.showLoading("取单中...");
            return handler.orderFacade.recalcOrder(newParam).map(PayExceptionRetryFunction::alwaysTrue);
        }
        ((ApiException) error).setHandle(true);
        return io.reactivex.Observable.error(error);
    }

    static Boolean alwaysTrue(@io.reactivex.annotations.NonNull Order order) throws Exception {
        return true;
    }
}
