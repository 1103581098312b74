/*
 * Wraps an emitter in an RxJava Action whose run hands it to GroupPayPresenter.emitFalse, so it
 * can be registered wherever Action callbacks are accepted.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

/**
 * 执行时通过 GroupPayPresenter 向 emitter 发出 false
 */
class PayDisposeAction implements Action {

    private final ObservableEmitter emitter;

    public PayDisposeAction(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void run() throws Exception {
        GroupPayPresenter.emitFalse(emitter);
    }
}
