/*
 * Runs once per subscription to a cross-activity pay result observable, giving that subscription's
 * emitter to the view.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 订阅时把发射器交给{@link AbsCrossActivityPayView}添加生命周期监听
 */
class CrossActivityPayViewSubscriber implements ObservableOnSubscribe<PayResult> {

    private final AbsCrossActivityPayView view;

    public CrossActivityPayViewSubscriber(AbsCrossActivityPayView view) {
        this.view = view;
    }

    @Override
    public void subscribe(ObservableEmitter<PayResult> emitter) {
        // Emits nothing itself. Results come later from the listener fragment's onResume.
        view.subscribeListener(emitter);
    }
}
