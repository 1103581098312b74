package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps the paid flag to the reported query result, combining it with the captured pay bean
 * through the manager's refundQueryResult.
 */
class PayBeanFlagFunction implements Function<Boolean, ObservableSource<Boolean>> {
    private final ScanPayManager outer;
    private final OrderPayBean payBean;

    public PayBeanFlagFunction(ScanPayManager outer, OrderPayBean payBean) {
        this.outer = outer;
        this.payBean = payBean;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
        return outer.refundQueryResult(payBean, aBoolean);
    }
}
