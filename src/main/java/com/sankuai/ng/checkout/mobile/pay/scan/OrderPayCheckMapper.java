package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Function;

/**
 * Passes each OrderPay item to presenter.refundOrderPay and emits whatever it returns.
 */
class OrderPayCheckMapper implements Function {
    private final ScanPayManager presenter;
    public OrderPayCheckMapper(ScanPayManager mg) {
        presenter = mg;
    }
    @Override
    public Object apply(Object o) throws Exception {
        return presenter.refundOrderPay((OrderPay) o);
    }
}
