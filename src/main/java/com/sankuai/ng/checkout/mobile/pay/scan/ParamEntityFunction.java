/*
 * Holds only the captured ScanPayState, and every emission is passed along with that same state
 * reference rather than a new one.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Applies each SDK cancel response to the captured query state (onCancelQuery).
 */
class ParamEntityFunction implements Function<OnlinePaySdkParam, ObservableSource<ScanPayState>> {
    private final ScanPayState entity;

    public ParamEntityFunction(ScanPayState entity) {
        this.entity = entity;
    }

    @Override
    public ObservableSource<ScanPayState> apply(OnlinePaySdkParam param) throws Exception {
        // A static call, so unlike EntityPayFunction no manager instance is needed.
        return ScanPayManager.onCancelQuery(entity, param);
    }

}
