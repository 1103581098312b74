package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps a failed order reload to the manager's onRefreshError, passing along the query state that
 * was being refreshed.
 */
class EntityErrorFunction implements Function<Throwable, ObservableSource<ScanPayState>> {
    private final ScanPayManager outer;
    private final ScanPayState entity;

    public EntityErrorFunction(ScanPayManager outer, ScanPayState entity) {
        this.outer = outer;
        this.entity = entity;
    }

    @Override
    public ObservableSource<ScanPayState> apply(Throwable throwable) throws Exception {
        return outer.onRefreshError(entity, throwable);
    }
}
