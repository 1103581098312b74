package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Hands each refreshed query state to the manager's refundQueryRetry, together with the pay bean
 * captured at construction.
 */
class PayBeanEntityFunction implements Function<ScanPayState, ObservableSource<Boolean>> {
    private final ScanPayManager outer;
    private final OrderPayBean payBean;

    public PayBeanEntityFunction(ScanPayManager outer, OrderPayBean payBean) {
        this.outer = outer;
        this.payBean = payBean;
    }

    @Override
    public ObservableSource<Boolean> apply(ScanPayState entity) throws Exception {
        return outer.refundQueryRetry(payBean, entity);
    }
}
