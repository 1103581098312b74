/*
 * Subscription hook for a goods count update. When it receives the Disposable, it calls the static
 * BaseOrderConfirmPresenter.logCountReduction with the goods and quantity captured at
 * construction. It holds no presenter, because that method is static.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Passes the subscription of a goods count update to the presenter.
 */
class GoodsDisposableConsumer implements Consumer<Object> {
    private final IGoods goods;
    private final double quantity;

    public GoodsDisposableConsumer(IGoods goods, double quantity) {
        this.goods = goods;
        this.quantity = quantity;
    }

    @Override
    public void accept(Object disposable) throws Exception {
        BaseOrderConfirmPresenter.logCountReduction(this.goods, this.quantity, (Disposable) disposable);
    }
}
