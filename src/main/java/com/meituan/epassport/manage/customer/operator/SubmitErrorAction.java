/*
 * Error callback for account submission. It casts the Rx error to Throwable and hands it to the
 * presenter, which hides progress and reports it.
 */
package com.meituan.epassport.manage.customer.operator;

import rx.functions.Action1;

class SubmitErrorAction implements Action1 {

    private final OperatorPresenterImpl presenter;

    public SubmitErrorAction(OperatorPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object throwable) {
        presenter.onSubmitFailure((Throwable) throwable);
    }
}
