/*
 * Success callback for the temp-goods pick stream in EditGoodsHandler.handle. It casts the picked
 * result to IGoods and passes it, with the presenter, to editTempGoods, which sends the update.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter.CartWaiterPresenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Consumer;

class TempGoodsEditConsumer implements Consumer {
    private final CartWaiterPresenter presenter;

    public TempGoodsEditConsumer(CartWaiterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object resultGoods) throws Exception {
        EditGoodsHandler.editTempGoods(presenter, (IGoods) resultGoods);
    }
}
