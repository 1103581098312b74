package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Function;

/**
 * Stateless mapper from PayResult to OrderPay, so the shared INSTANCE can serve every stream.
 */
class PayResultFunction implements Function<PayResult, OrderPay> {
    public static final PayResultFunction INSTANCE = new PayResultFunction();

    public PayResultFunction() {
    }

    @Override
    public OrderPay apply(PayResult result) {
        return ScanPayManager.convertPayResult(result);
    }
}
