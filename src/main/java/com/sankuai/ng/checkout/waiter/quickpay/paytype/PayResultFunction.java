/*
 * Rx mapping step that casts each value to a PayResult and replaces it with the Observable that
 * the presenter's createPayResultObservable returns for it.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.functions.Function;

class PayResultFunction implements Function {
    private final QuickPayPresenter presenter;

    public PayResultFunction(final QuickPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(final Object payResult) throws Exception {
        return presenter.createPayResultObservable((PayResult) payResult);
    }
}
