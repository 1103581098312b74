/*
 * Success callback for the stock update flow started on dialog cancel; it completes the waiting
 * observer with false, whatever value the flow emitted.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

class SuccessConsumer implements Consumer<Boolean> {
    private final SingleObserver<Boolean> observer;

    public SuccessConsumer(SingleObserver<Boolean> observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Boolean updateSuccess) throws Exception {
        StockCheckWarningListener.notifyFalseOnSuccess(observer, updateSuccess);
    }
}
