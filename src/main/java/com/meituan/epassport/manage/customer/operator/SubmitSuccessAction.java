/*
 * Success callback for account submission. It casts each emitted item to EPassportApiResponse,
 * which throws ClassCastException for any other type, then lets the presenter hide progress and
 * advance the flow.
 */
package com.meituan.epassport.manage.customer.operator;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

import rx.functions.Action1;

class SubmitSuccessAction implements Action1 {

    private final OperatorPresenterImpl presenter;

    public SubmitSuccessAction(OperatorPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object response) {
        presenter.onSubmitSuccess((EPassportApiResponse) response);
    }
}
