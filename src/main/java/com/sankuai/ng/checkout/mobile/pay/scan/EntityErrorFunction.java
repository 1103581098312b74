package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.OnlinePayEntity;

import io.reactivex.functions.Function;

/**
 * Maps a failure of the entity pay to a Boolean through the manager, passing along the entity that
 * failed.
 */
class EntityErrorFunction implements Function<Throwable, Boolean> {
    private final ScanPayManager outer;
    private final OnlinePayEntity entity;

    public EntityErrorFunction(ScanPayManager outer, OnlinePayEntity entity) {
        this.outer = outer;
        this.entity = entity;
    }

    @Override
    public Boolean apply(Throwable throwable) {
        return outer.onEntityPayError(entity, throwable);
    }
}
