package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;

import io.reactivex.functions.Function;

/**
 * Maps an item through presenter.resubmitRefundResult with the captured pay result and order pay. The item
 * is not cast, so any type reaches the presenter.
 */
class OrderPayViewMapper implements Function {
    private final ScanPayManager presenter;
    private final PayResultInfo payEntity;
    private final OrderPay orderPay;
    public OrderPayViewMapper(ScanPayManager pr, PayResultInfo pe, OrderPay op) {
        presenter = pr;
        payEntity = pe;
        orderPay = op;
    }
    @Override
    public Object apply(Object o) throws Exception {
        return presenter.resubmitRefundResult(payEntity, orderPay, o);
    }
}
