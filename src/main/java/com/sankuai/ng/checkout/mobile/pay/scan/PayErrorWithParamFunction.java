package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.OnlinePayEntity;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Function;

/**
 * Maps an SDK pay error to an OrderPay through the manager. It carries the SDK param, timestamp
 * and entity of the attempt that failed.
 */
class PayErrorWithParamFunction implements Function<Throwable, OrderPay> {
    private final ScanPayManager outer;
    private final OnlinePaySdkParam param;
    private final long timestamp;
    private final OnlinePayEntity entity;

    public PayErrorWithParamFunction(ScanPayManager outer, OnlinePaySdkParam param, long timestamp, OnlinePayEntity entity) {
        this.outer = outer;
        this.param = param;
        this.timestamp = timestamp;
        this.entity = entity;
    }

    @Override
    public OrderPay apply(Throwable throwable) {
        return outer.onSdkPayError(param, timestamp, entity, throwable);
    }
}
