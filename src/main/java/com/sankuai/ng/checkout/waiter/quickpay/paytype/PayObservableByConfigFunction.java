/*
 * Rx mapping step that casts each incoming value to a pay data provider and returns whatever the
 * presenter's createPayObservableByConfig builds from it; a value of any other type fails the
 * cast.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.functions.Function;

class PayObservableByConfigFunction implements Function {
    private final QuickPayPresenter presenter;

    public PayObservableByConfigFunction(final QuickPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(final Object provider) throws Exception {
        return presenter.createPayObservableByConfig((PayContract.PayDataProvider) provider);
    }
}
