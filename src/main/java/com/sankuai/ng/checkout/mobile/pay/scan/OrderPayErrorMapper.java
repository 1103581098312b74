package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Function;

/**
 * A raw Function. It casts the failure to Throwable and hands it, with the bound pay info and
 * order pay, to OnlinePayFlow.onCancelError.
 */
class OrderPayErrorMapper implements Function {
    private final ScanPayInfo payInfo;
    private final OrderPay orderPay;

    public OrderPayErrorMapper(ScanPayInfo payInfo, OrderPay orderPay) {
        this.payInfo = payInfo;
        this.orderPay = orderPay;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return OnlinePayFlow.onCancelError(this.payInfo, this.orderPay, (Throwable) obj);
    }
}
