/*
 * Called when the account lookup is subscribed, asking the ByAccountView to show progress before
 * the request runs.
 */
package com.meituan.epassport.manage.customer.find.byaccount;

class ByAccountShowLoadingAction implements rx.functions.Action0 {
    private final ByAccountView view;

    public ByAccountShowLoadingAction(ByAccountView view) {
        this.view = view;
    }

    @Override
    public void call() {
        view.showProgress();
    }
}
