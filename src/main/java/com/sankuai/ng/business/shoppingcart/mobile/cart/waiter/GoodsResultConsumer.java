package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler.WaiterActionHandler;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Runs the handler made for the chosen goods action.
 */
class GoodsResultConsumer implements com.annimon.stream.function.Consumer<WaiterActionHandler> {
    private final ShoppingCartPresenter presenter;
    private final IGoods goods;

    GoodsResultConsumer(ShoppingCartPresenter presenter, IGoods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public void accept(WaiterActionHandler handler) {
        presenter.applyGoodsHandler(goods, handler);
    }
}
