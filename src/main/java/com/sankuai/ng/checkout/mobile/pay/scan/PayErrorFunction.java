/*
 * Binds the error handler to one refund attempt by capturing its result info and pay at
 * construction. Any Throwable is replaced by whatever stream outer.onRefundError returns for them.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps a refund-save error through the manager's onRefundError, passing the result info and the
 * pay being refunded.
 */
class PayErrorFunction implements Function<Throwable, ObservableSource<PayResultInfo>> {
    private final ScanPayManager outer;
    /**
     * A PayResultInfo value that is only passed on to the handler; it is not read here.
     */
    private final PayResultInfo view;
    private final OrderPay orderPay;

    public PayErrorFunction(ScanPayManager outer, PayResultInfo view, OrderPay orderPay) {
        this.outer = outer;
        this.view = view;
        this.orderPay = orderPay;
    }

    @Override
    public ObservableSource<PayResultInfo> apply(Throwable throwable) throws Exception {
        return outer.onRefundError(view, orderPay, throwable);
    }
}
