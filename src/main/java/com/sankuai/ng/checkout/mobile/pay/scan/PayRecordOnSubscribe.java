package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Holds the SDK parameters, pay info and order pay. Each subscribe call forwards them with the
 * emitter to OnlinePayFlow.doCancel; construction does no work.
 */
class PayRecordOnSubscribe implements ObservableOnSubscribe {
    private final OnlinePaySdkParam sdkParam;
    private final ScanPayInfo payInfo;
    private final OrderPay orderPay;

    public PayRecordOnSubscribe(OnlinePaySdkParam sdkParam, ScanPayInfo payInfo, OrderPay orderPay) {
        this.sdkParam = sdkParam;
        this.payInfo = payInfo;
        this.orderPay = orderPay;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        OnlinePayFlow.doCancel(this.sdkParam, this.payInfo, this.orderPay, emitter);
    }
}
