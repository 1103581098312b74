/*
 * Error callback for the stock update flow started on dialog cancel; it turns any failure into a
 * false value on the waiting observer instead of an error.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

class FailureConsumer implements Consumer<Throwable> {
    private final SingleObserver<Boolean> observer;

    public FailureConsumer(SingleObserver<Boolean> observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        StockCheckWarningListener.notifyFalseOnError(observer, throwable);
    }
}
