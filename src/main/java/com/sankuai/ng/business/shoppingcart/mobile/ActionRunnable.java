/*
 * RxJava Action that calls finishLoading on the observer supplied at construction each time it
 * runs.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Action;

class ActionRunnable implements Action {
    private final ManualLoadObserver observer;

    public ActionRunnable(ManualLoadObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() throws Exception {
        observer.finishLoading();
    }
}
