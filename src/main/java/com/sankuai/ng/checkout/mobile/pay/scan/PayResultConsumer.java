package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.functions.Consumer;

/**
 * A raw Consumer. The input must be a PayResult, or the cast throws. It is forwarded with the
 * bound manager and order to onPayResult.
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
        ScanPayManager.onPayResult(this.manager, this.orderPayBean, (PayResult) obj);
    }
}
