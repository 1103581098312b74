package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription saves the captured order pay of the query state (saveOrderPay). The
 * timestamp fixed at construction is reused, so resubscribing does not refresh it.
 */
class EntityOrderPaySubscriber implements ObservableOnSubscribe<Boolean> {
    private final ScanPayState entity;
    private final OrderPay orderPay;
    private final long timestamp;

    public EntityOrderPaySubscriber(ScanPayState entity, OrderPay orderPay, long timestamp) {
        this.entity = entity;
        this.orderPay = orderPay;
        this.timestamp = timestamp;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        ScanPayManager.saveOrderPay(entity, orderPay, timestamp, emitter);
    }
}
