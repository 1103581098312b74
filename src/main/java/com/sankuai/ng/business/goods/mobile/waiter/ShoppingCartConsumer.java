/*
 * RxJava consumer that forwards each shopping-cart ItemState, together with the AtomicBoolean
 * fixed at construction, to the presenter's onAddToCartInnerResult; the flag is passed by
 * reference, so changes made there are seen by its other holders.
 */
package com.sankuai.ng.business.goods.mobile.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.functions.Consumer;

class ShoppingCartConsumer implements Consumer {
    private final WaiterGoodsMenuPresenter presenter;
    private final AtomicBoolean flag;

    public ShoppingCartConsumer(WaiterGoodsMenuPresenter presenter, AtomicBoolean flag) {
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public void accept(Object obj) {
        this.presenter.onAddToCartInnerResult(this.flag, (ItemState) obj);
    }
}
