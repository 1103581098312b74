/*
 * Holds only the manager reference, so one instance can serve any number of states. Errors from
 * queryPaySdk are left to the surrounding stream, since apply adds no handling of its own.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Maps a query state to the manager's SDK pay-result query (queryPaySdk).
 */
class EntityPayFunction implements Function<ScanPayState, Observable<ScanPayState>> {
    private final ScanPayManager outer;

    public EntityPayFunction(ScanPayManager outer) {
        this.outer = outer;
    }

    @Override
    public Observable<ScanPayState> apply(ScanPayState entity) {
        return outer.queryPaySdk(entity);
    }
}
