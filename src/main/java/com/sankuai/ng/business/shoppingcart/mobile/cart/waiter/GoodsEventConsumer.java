package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Applies the goods returned by the edit dialog to the original goods.
 */
class GoodsEventConsumer implements io.reactivex.functions.Consumer {
    private final ShoppingCartPresenter presenter;
    private final IGoods original;

    GoodsEventConsumer(ShoppingCartPresenter presenter, IGoods original) {
        this.presenter = presenter;
        this.original = original;
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.onEditGoodsResult(original, (IGoods) value);
    }
}
