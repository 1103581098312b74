package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.OnlinePayEntity;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Function;

/**
 * Maps the Boolean from a pay step to an OrderPay for the captured entity through the manager.
 */
class EntityFlagFunction implements Function<Boolean, OrderPay> {
    private final ScanPayManager outer;
    private final OnlinePayEntity entity;

    public EntityFlagFunction(ScanPayManager outer, OnlinePayEntity entity) {
        this.outer = outer;
        this.entity = entity;
    }

    @Override
    public OrderPay apply(Boolean aBoolean) {
        return outer.convertEntityWithFlag(entity, aBoolean);
    }
}
