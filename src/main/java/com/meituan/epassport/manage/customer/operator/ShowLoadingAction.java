/*
 * Rx action run when a request is subscribed, so the view shows its progress indicator before the
 * work starts.
 */
package com.meituan.epassport.manage.customer.operator;

import rx.functions.Action0;

class ShowLoadingAction implements Action0 {

    private final OperatorView view;

    public ShowLoadingAction(OperatorView view) {
        this.view = view;
    }

    @Override
    public void call() {
        view.showProgress();
    }

}
