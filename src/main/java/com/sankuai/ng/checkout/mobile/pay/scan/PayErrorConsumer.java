package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.functions.Consumer;

/**
 * A raw Consumer. It casts the error to Throwable and forwards it with the bound manager and order
 * to ScanPayManager.handleCancelError.
 */
class PayErrorConsumer implements Consumer {
    private final ScanPayManager manager;
    private final OrderPayBean orderPayBean;

    public PayErrorConsumer(ScanPayManager manager, OrderPayBean orderPayBean) {
        this.manager = manager;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.manager.handleCancelError(this.orderPayBean, (Throwable) obj);
    }
}
