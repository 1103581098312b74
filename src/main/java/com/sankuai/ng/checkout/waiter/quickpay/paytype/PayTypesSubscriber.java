package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import io.reactivex.ab;
import io.reactivex.ac;

/**
 * Passes each emitter to presenter.emitPayTypes.
 */
class PayTypesSubscriber implements ac {
    private final QuickPayPresenter presenter;

    public PayTypesSubscriber(final QuickPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(final ab emitter) throws Exception {
        presenter.emitPayTypes(emitter);
    }
}
