package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription reloads the order of the captured state and passes the emitter to the static
 * fetchOrder.
 */
class EntityStatusSubscriber implements ObservableOnSubscribe<Boolean> {

    private final ScanPayState entity;

    public EntityStatusSubscriber(ScanPayState entity) {
        this.entity = entity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        ScanPayManager.fetchOrder(entity, emitter);
    }

}
