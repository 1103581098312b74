package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Combines the captured pay with the incoming success flag into a PayResult through the static
 * buildPayResult.
 */
class PaidFlagFunction implements Function<Boolean, ObservableSource<PayResult>> {
    private final OrderPay orderPay;

    public PaidFlagFunction(OrderPay orderPay) {
        this.orderPay = orderPay;
    }

    @Override
    public ObservableSource<PayResult> apply(Boolean aBoolean) throws Exception {
        return ScanPayManager.buildPayResult(orderPay, aBoolean);
    }
}
