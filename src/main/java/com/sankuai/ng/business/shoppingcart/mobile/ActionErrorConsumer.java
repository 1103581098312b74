/*
 * Forwards each error item to the observer's onLoadError, cast to Throwable first, so a
 * non-Throwable item throws ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Consumer;

class ActionErrorConsumer implements Consumer<Object> {
    private final ManualLoadObserver observer;

    public ActionErrorConsumer(ManualLoadObserver observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Object o) throws Exception {
        observer.onLoadError((Throwable) o);
    }
}
