/*
 * The success consumer for the split stream. It passes each emitted OpResultEvent, with the
 * captured presenter, to SplitGoodsHandler.onSplitResult.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.deal.common.events.OpResultEvent;

class SplitGoodsConsumer implements io.reactivex.functions.Consumer {
    private final CartWaiter.CartWaiterPresenter presenter;

    public SplitGoodsConsumer(CartWaiter.CartWaiterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        try {
            SplitGoodsHandler.onSplitResult(presenter, (OpResultEvent) value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception from onSplitResult escape accept, which
     * declares none, without wrapping. RxJava therefore sees the original throwable.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
