/*
 * RxJava success callback for the pick-dialog stream in EditGoodsHandler.handle. It keeps the
 * original item and presenter so that onSingleEditResult receives both the old item and the edited
 * result, which is cast to IGoods.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter.CartWaiterPresenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Consumer;

class EditGoodsConsumer implements Consumer {
    private final IGoods goods;
    private final CartWaiterPresenter presenter;

    public EditGoodsConsumer(IGoods goods, CartWaiterPresenter presenter) {
        this.goods = goods;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object resultGoods) throws Exception {
        EditGoodsHandler.onSingleEditResult(goods, presenter, (IGoods) resultGoods);
    }
}
