package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import io.reactivex.ab;
import io.reactivex.ac;

class PayOnSubscribe implements ac {
    private final ScanPayManager payManager;

    private final OrderPayBean orderPayBean;

    public PayOnSubscribe(ScanPayManager payManager, OrderPayBean orderPayBean) {
        this.payManager = payManager;
        this.orderPayBean = orderPayBean;
    }

    /**
     * Hands the order fixed at construction and this emitter to ScanPayManager; the constructor
     * itself starts nothing.
     */
    @Override
    public void subscribe(ab emitter) {
        ScanPayManager.access$31100(payManager, this.orderPayBean, emitter);
    }
}
