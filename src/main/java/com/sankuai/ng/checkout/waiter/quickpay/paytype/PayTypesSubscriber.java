/*
 * Source of the pay types Observable: on every subscription the presenter's emitPayTypes is given
 * the emitter to feed, and PayTypesConsumer receives what it emits.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PayTypesSubscriber implements ObservableOnSubscribe {
    private final QuickPayPresenter presenter;

    public PayTypesSubscriber(final QuickPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) throws Exception {
        presenter.emitPayTypes(emitter);
    }
}
