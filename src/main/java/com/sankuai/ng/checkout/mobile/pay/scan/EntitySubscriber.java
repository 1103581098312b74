package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription emits the captured state through the static emitSavedState; no manager
 * instance is involved.
 */
class EntitySubscriber implements ObservableOnSubscribe<Boolean> {

    private final ScanPayState entity;

    public EntitySubscriber(ScanPayState entity) {
        this.entity = entity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        ScanPayManager.emitSavedState(entity, emitter);
    }

}
