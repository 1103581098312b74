/*
 * Function that maps a PayResultInfo to the result of ScanPayManager.markRefundException. The
 * OrderPayBean is bound once at construction and paired with each incoming item.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import io.reactivex.functions.Function;

class PayStepMapper implements Function {
    private final ScanPayManager payManager;

    private final OrderPayBean orderPayBean;

    public PayStepMapper(ScanPayManager payManager, OrderPayBean orderPayBean) {
        this.payManager = payManager;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public Object apply(Object payResultInfo) throws Exception {
        // Items must be PayResultInfo, or the cast throws ClassCastException before the manager is
        // called.
        return payManager.markRefundException(this.orderPayBean, (PayResultInfo) payResultInfo);
    }
}
