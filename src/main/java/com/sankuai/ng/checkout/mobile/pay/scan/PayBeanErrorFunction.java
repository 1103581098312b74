package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Same as PayErrorFunction but for the refund query: the manager's onRefundQueryError turns the
 * error into the next result, given the result info and original bean.
 */
class PayBeanErrorFunction implements Function<Throwable, ObservableSource<PayResultInfo>> {
    private final ScanPayManager outer;
    private final PayResultInfo view;
    private final OrderPayBean payBean;

    public PayBeanErrorFunction(ScanPayManager outer, PayResultInfo view, OrderPayBean payBean) {
        this.outer = outer;
        this.view = view;
        this.payBean = payBean;
    }

    @Override
    public ObservableSource<PayResultInfo> apply(Throwable throwable) throws Exception {
        return outer.onRefundQueryError(view, payBean, throwable);
    }
}
