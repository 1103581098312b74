/*
 * Wraps an emitter in an RxJava Action whose run hands it to GroupPayPresenter.emitCancelFail, so
 * it can be registered wherever Action callbacks are accepted.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

/**
 * 执行时通过 GroupPayPresenter 向 emitter 发出撤销失败
 */
class PayFinishAction implements Action {

    private final ObservableEmitter emitter;

    public PayFinishAction(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void run() throws Exception {
        GroupPayPresenter.emitCancelFail(emitter);
    }
}
