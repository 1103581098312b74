/*
 * Success callback that casts each emitted result to Boolean and reports it, with the captured
 * OrderPayBean, through ScanPayManager.finishQuery.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import io.reactivex.functions.Consumer;

class PaySuccessConsumer implements Consumer {
    private final ScanPayManager payManager;

    private final OrderPayBean orderPayBean;

    public PaySuccessConsumer(ScanPayManager payManager, OrderPayBean orderPayBean) {
        this.payManager = payManager;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public void accept(Object result) throws Exception {
        // A null Boolean reaches finishQuery unchanged.
        payManager.finishQuery(orderPayBean, (Boolean) result);
    }
}
