/*
 * Action that calls handleQueryError on the RefreshOrderObserver it was built with, which closes
 * the pay screen with a failure message.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.functions.Action;

class QueryFailAction implements Action {


    private final RefreshOrderObserver parent;

    public QueryFailAction(RefreshOrderObserver parent) {
        this.parent = parent;
    }

    @Override
    public void run () throws Exception {
        parent.handleQueryError();
    }
}
