package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription queries the SDK status for the captured entity and passes the emitter to the
 * static query.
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
