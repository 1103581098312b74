/*
 * Forwards each incoming SDK param to ScanPayManager.checkPayStatus, together with the state, SDK
 * param and timestamp captured at construction. The status check therefore sees both the original
 * param and the one just emitted.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class OnlinePayParamFunction implements Function<OnlinePaySdkParam, ObservableSource<ScanPayState>> {
    private final ScanPayState entity;
    private final OnlinePaySdkParam param;
    private final long timestamp;

    public OnlinePayParamFunction(ScanPayState entity, OnlinePaySdkParam param, long timestamp) {
        this.entity = entity;
        this.param = param;
        this.timestamp = timestamp;
    }

    @Override
    public ObservableSource<ScanPayState> apply(OnlinePaySdkParam param) throws Exception {
        // The argument shadows the field: this.param is the captured one and goes second, while
        // the incoming param goes last.
        return ScanPayManager.checkPayStatus(entity, this.param, timestamp, param);
    }
}
