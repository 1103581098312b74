package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Applies the temp goods picked in the edit dialog.
 */
class GoodsConsumer implements io.reactivex.functions.Consumer {
    private final ShoppingCartPresenter presenter;

    GoodsConsumer(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.onTempGoodsPicked((IGoods) value);
    }
}
