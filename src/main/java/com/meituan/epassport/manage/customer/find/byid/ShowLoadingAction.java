/*
 * Subscribe-time action that shows the view's loading indicator before a request starts.
 */
package com.meituan.epassport.manage.customer.find.byid;

import rx.functions.Action0;

class ShowLoadingAction implements Action0 {
    private final FindManagerAccountView view;

    public ShowLoadingAction(FindManagerAccountView view) {
        this.view = view;
    }

    @Override
    public void call() {
        view.showProgress();
    }
}
