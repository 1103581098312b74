package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Stateless mapper from PayResult to its success flag, so the shared INSTANCE can serve every stream.
 */
class PayResultFunction implements Function<PayResult, ObservableSource<Boolean>> {
    public static final PayResultFunction INSTANCE = new PayResultFunction();

    public PayResultFunction() {
    }

    @Override
    public ObservableSource<Boolean> apply(PayResult result) throws Exception {
        return ScanPayManager.isSuccess(result);
    }
}
