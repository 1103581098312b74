package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.functions.Function;

/**
 * Two ScanPayState values reach markQueryFail: the one bound here at construction and the one
 * arriving in apply. Keep them in this order.
 */
class PayDetailFlatMapper implements Function {
    private final ScanPayManager manager;
    private final ScanPayState scanPayState;
    private final OrderPayBean orderPayBean;

    public PayDetailFlatMapper(ScanPayManager manager, ScanPayState scanPayState, OrderPayBean orderPayBean) {
        this.manager = manager;
        this.scanPayState = scanPayState;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return this.manager.markQueryFail(this.scanPayState, this.orderPayBean, (ScanPayState) obj);
    }
}
