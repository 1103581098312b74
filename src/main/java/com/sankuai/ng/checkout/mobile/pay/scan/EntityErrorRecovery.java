package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.OnlinePayEntity;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Function;

/**
 * Turns an error into an OrderPay for the captured entity through the static recovery handler.
 */
class EntityErrorRecovery implements Function<Throwable, OrderPay> {

    private final OnlinePayEntity entity;

    public EntityErrorRecovery(OnlinePayEntity entity) {
        this.entity = entity;
    }

    @Override
    public OrderPay apply(Throwable throwable) {
        return ScanPayManager.recoverEntityError(entity, throwable);
    }

}
