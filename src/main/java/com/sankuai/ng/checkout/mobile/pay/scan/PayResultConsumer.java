package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.functions.Consumer;

/**
 * A raw Consumer. The input must be a PayResult, or the cast throws. It is forwarded with the
 * bound manager and order to handleCancelSuccess.
 */
class PayResultConsumer implements Consumer {
    private final ScanPayManager manager;
    private final OrderPayBean orderPayBean;

    public PayResultConsumer(ScanPayManager manager, OrderPayBean orderPayBean) {
        this.manager = manager;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.manager.handleCancelSuccess(this.orderPayBean, (PayResult) obj);
    }
}
