/*
 * RxJava 2 consumer that calls onEditGoodsResult with the goods captured at construction first and
 * each emitted IGoods second, so the presenter receives both objects together.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class EditGoodsResultConsumer implements io.reactivex.functions.Consumer {
    private final ShoppingCartPresenter arg$presenter;
    private final IGoods arg$goods;

    public EditGoodsResultConsumer(ShoppingCartPresenter presenter, IGoods goods) {
        this.arg$presenter = presenter;
        this.arg$goods = goods;
    }

    @Override
    public void accept(Object value) throws Exception {
        this.arg$presenter.onEditGoodsResult(this.arg$goods, (IGoods) value);
    }
}
