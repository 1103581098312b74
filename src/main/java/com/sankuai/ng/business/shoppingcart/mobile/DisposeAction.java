/*
 * RxJava action that disposes the CompositeDisposable it was built with, cancelling the
 * subscriptions held in it when run.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Action;

class DisposeAction implements Action {

    private final io.reactivex.disposables.CompositeDisposable disposable;

    public DisposeAction(io.reactivex.disposables.CompositeDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void run() {
        disposable.dispose();
    }
}
