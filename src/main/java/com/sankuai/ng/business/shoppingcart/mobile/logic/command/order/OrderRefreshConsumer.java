/*
 * Forwards each value from an RxJava stream, cast to Boolean, to presenter.onOrderRefresh.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import io.reactivex.functions.Consumer;

class OrderRefreshConsumer implements Consumer {
    private final OrderPresenter presenter;

    public OrderRefreshConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        try {
            this.presenter.onOrderRefresh((Boolean) obj);
        } catch (Throwable thrown) {
            // Any throwable from onOrderRefresh, checked or not, reaches the caller of accept
            // unchanged; sneakyThrow itself always throws, so this throw is never reached and only
            // lets the compiler see the block end.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
