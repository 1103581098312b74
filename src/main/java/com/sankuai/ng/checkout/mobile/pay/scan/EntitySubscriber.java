package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.OnlinePayEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription starts a static pay for the captured entity; no manager instance is involved.
 */
class EntitySubscriber implements ObservableOnSubscribe<Boolean> {

    private final OnlinePayEntity entity;

    public EntitySubscriber(OnlinePayEntity entity) {
        this.entity = entity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        ScanPayManager.payEntity(entity, emitter);
    }

}
