/*
 * RxJava Function that maps a PayResultInfo to the result of ScanPayManager.saveRefundNoTrade. It
 * captures the OrderPayBean at construction so each call combines that fixed order with the
 * incoming item.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import io.reactivex.functions.Function;

class PayEntityMapper2 implements Function {
    private final ScanPayManager payManager;

    /**
     * The same bean is used on every apply call, so one mapper belongs to one order.
     */
    private final OrderPayBean orderPayBean;

    public PayEntityMapper2(ScanPayManager payManager, OrderPayBean orderPayBean) {
        this.payManager = payManager;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public Object apply(Object payOrder) throws Exception {
        return payManager.saveRefundNoTrade(this.orderPayBean, (PayResultInfo) payOrder);
    }
}
