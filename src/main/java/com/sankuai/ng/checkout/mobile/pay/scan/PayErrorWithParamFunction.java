package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps an SDK pay-query error through the manager's onPayQueryError. It carries the SDK param,
 * timestamp and query state of the attempt that failed.
 */
class PayErrorWithParamFunction implements Function<Throwable, ObservableSource<ScanPayState>> {
    private final ScanPayManager outer;
    private final OnlinePaySdkParam param;
    private final long timestamp;
    private final ScanPayState entity;

    public PayErrorWithParamFunction(ScanPayManager outer, OnlinePaySdkParam param, long timestamp, ScanPayState entity) {
        this.outer = outer;
        this.param = param;
        this.timestamp = timestamp;
        this.entity = entity;
    }

    @Override
    public ObservableSource<ScanPayState> apply(Throwable throwable) throws Exception {
        return outer.onPayQueryError(param, timestamp, entity, throwable);
    }
}
