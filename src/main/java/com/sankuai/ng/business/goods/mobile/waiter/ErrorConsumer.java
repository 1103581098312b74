/*
 * RxJava error consumer that pairs each received Throwable with the AtomicBoolean given at
 * construction and passes both to the presenter's onAddToCartInnerError, so that method can read
 * or change the flag.
 */
package com.sankuai.ng.business.goods.mobile.waiter;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    private final WaiterGoodsMenuPresenter presenter;
    private final AtomicBoolean flag;

    public ErrorConsumer(WaiterGoodsMenuPresenter presenter, AtomicBoolean flag) {
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public void accept(Object obj) {
        this.presenter.onAddToCartInnerError(this.flag, (Throwable) obj);
    }
}
