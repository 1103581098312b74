package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.bean.CancelData;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.functions.Function;

/**
 * A raw Function. The input must be a CancelData, or the cast throws. The bound manager and order
 * are forwarded to cancelWithData.
 */
class CancelResultMapper implements Function {
    private final ScanPayManager manager;
    private final OrderPayBean orderPayBean;

    public CancelResultMapper(ScanPayManager manager, OrderPayBean orderPayBean) {
        this.manager = manager;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return this.manager.cancelWithData(this.orderPayBean, (CancelData) obj);
    }
}
