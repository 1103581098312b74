package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.functions.Consumer;

/**
 * A raw Consumer. It casts the failure to Throwable and forwards it with the bound manager and
 * order to ScanPayManager.refundQueryError.
 */
class PayFailureConsumer implements Consumer {
    private final ScanPayManager manager;
    private final OrderPayBean orderPayBean;

    public PayFailureConsumer(ScanPayManager manager, OrderPayBean orderPayBean) {
        this.manager = manager;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.manager.refundQueryError(this.orderPayBean, (Throwable) obj);
    }
}
