package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.OnlinePayEntity;

import io.reactivex.functions.Function;

class OnlinePayParamFunction implements Function<OnlinePaySdkParam, OnlinePaySdkParam> {
    private final OnlinePayEntity entity;
    private final OnlinePaySdkParam param;
    private final long timestamp;

    public OnlinePayParamFunction(OnlinePayEntity entity, OnlinePaySdkParam param, long timestamp) {
        this.entity = entity;
        this.param = param;
        this.timestamp = timestamp;
    }

    @Override
    public OnlinePaySdkParam apply(OnlinePaySdkParam param) {
        return ScanPayManager.prefetchParam(entity, this.param, timestamp, param);
    }
}
