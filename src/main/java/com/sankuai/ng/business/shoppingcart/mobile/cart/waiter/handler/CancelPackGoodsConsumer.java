/*
 * The success consumer for the cancel-pack stream. Each emitted GoodsState goes, with the captured
 * presenter, to CancelPackGoodsHandler.onCancelPackResult.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.deal.common.sdk.goods.GoodsState;

class CancelPackGoodsConsumer implements io.reactivex.functions.Consumer {
    private final CartWaiter.CartWaiterPresenter presenter;

    public CancelPackGoodsConsumer(CartWaiter.CartWaiterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        try {
            CancelPackGoodsHandler.onCancelPackResult(presenter, (GoodsState) value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception from onCancelPackResult leave accept,
     * which declares none, without being wrapped. RxJava therefore receives the original
     * throwable.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
