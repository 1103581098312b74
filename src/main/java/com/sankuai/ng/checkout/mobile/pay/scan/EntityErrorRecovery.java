package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns a failed SDK cancel into the captured state marked cancelled, through the static
 * onCancelError.
 */
class EntityErrorRecovery implements Function<Throwable, ObservableSource<ScanPayState>> {

    private final ScanPayState entity;

    public EntityErrorRecovery(ScanPayState entity) {
        this.entity = entity;
    }

    @Override
    public ObservableSource<ScanPayState> apply(Throwable throwable) throws Exception {
        return ScanPayManager.onCancelError(entity, throwable);
    }

}
