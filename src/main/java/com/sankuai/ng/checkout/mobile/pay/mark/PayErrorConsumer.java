/*
 * Adapts an RxJava error callback. It keeps the emitter and forwards each throwable to
 * ManualRecordPresenter.onManualPayError; a non-Throwable value fails the cast.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import io.reactivex.ObservableEmitter;

class PayErrorConsumer
    implements io.reactivex.functions.Consumer
{

    private final ObservableEmitter emitter;

    public PayErrorConsumer(ObservableEmitter emitter)
    {
        this.emitter = emitter;
    }

    public void accept(Object throwable)
        throws Exception
    {
        ManualRecordPresenter.onManualPayError(emitter, (Throwable)throwable);
    }
}
