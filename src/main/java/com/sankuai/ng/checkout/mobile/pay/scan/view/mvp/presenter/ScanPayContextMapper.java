package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Function;

/**
 * Stateless, so the shared INSTANCE can be reused. Exceptions from confirmPayed propagate into the
 * stream.
 */
class ScanPayContextMapper implements Function<PayOrderContext,OrderPay> {

    public static final ScanPayContextMapper INSTANCE = new ScanPayContextMapper();

    public ScanPayContextMapper() {}

    @Override
    public OrderPay apply (PayOrderContext payOrderContext) throws Exception {
        return ScanPayPresenter.confirmPayed(payOrderContext);
    }
}
