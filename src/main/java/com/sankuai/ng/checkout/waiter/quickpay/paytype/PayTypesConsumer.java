/*
 * Receives the list of pay configs from the pay types stream and passes the raw list unchanged to
 * the presenter's showPayTypes.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import java.util.List;

import io.reactivex.functions.Consumer;

class PayTypesConsumer implements Consumer<List> {
    private final QuickPayPresenter presenter;

    public PayTypesConsumer(final QuickPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final List payConfigs) throws Exception {
        presenter.showPayTypes(payConfigs);
    }
}
