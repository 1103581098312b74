/*
 * Error callback for an RxJava subscription. It casts the incoming failure to Throwable and hands
 * it, with the captured OrderPayBean, to ScanPayManager.finishQueryError.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import io.reactivex.functions.Consumer;

class PayErrorConsumer2 implements Consumer {
    private final ScanPayManager payManager;

    private final OrderPayBean orderPayBean;

    public PayErrorConsumer2(ScanPayManager payManager, OrderPayBean orderPayBean) {
        this.payManager = payManager;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // Passing a non-Throwable throws ClassCastException.
        payManager.finishQueryError(orderPayBean, (Throwable) throwable);
    }
}
