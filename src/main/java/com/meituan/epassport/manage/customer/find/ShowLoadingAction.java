/*
 * Runs when each find request is subscribed, so the view shows progress before the network call.
 */
package com.meituan.epassport.manage.customer.find;

class ShowLoadingAction implements rx.functions.Action0 {
    private final CustomerFindView view;

    public ShowLoadingAction(CustomerFindView view) {
        this.view = view;
    }

    @Override
    public void call() {
        view.showProgress();
    }
}
