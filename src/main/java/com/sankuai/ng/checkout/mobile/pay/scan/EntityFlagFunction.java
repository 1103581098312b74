package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps the give-up choice of the query prompt to the next query state through the manager's
 * onPaidOrRetry.
 */
class EntityFlagFunction implements Function<Boolean, ObservableSource<ScanPayState>> {
    private final ScanPayManager outer;
    private final ScanPayState entity;

    public EntityFlagFunction(ScanPayManager outer, ScanPayState entity) {
        this.outer = outer;
        this.entity = entity;
    }

    @Override
    public ObservableSource<ScanPayState> apply(Boolean aBoolean) throws Exception {
        return outer.onPaidOrRetry(entity, aBoolean);
    }
}
