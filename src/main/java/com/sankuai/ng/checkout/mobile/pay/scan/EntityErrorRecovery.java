package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns an error into an OrderPay for the captured entity through the static recovery handler.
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
