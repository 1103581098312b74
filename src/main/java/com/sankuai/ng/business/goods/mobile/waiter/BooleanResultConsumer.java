/*
 * RxJava consumer that casts each emitted value to Boolean and hands it to the presenter's
 * onPrepareOrderForAdd; a non-Boolean value throws ClassCastException.
 */
package com.sankuai.ng.business.goods.mobile.waiter;

import io.reactivex.functions.Consumer;

class BooleanResultConsumer implements Consumer {
    private final WaiterGoodsMenuPresenter presenter;

    public BooleanResultConsumer(WaiterGoodsMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        this.presenter.onPrepareOrderForAdd((Boolean) obj);
    }
}
