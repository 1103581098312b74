/*
 * Stream API consumer that calls the presenter's applyGoodsHandler with the goods captured at
 * construction and each WaiterActionHandler in the stream, so one goods item meets every handler
 * in turn.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler.WaiterActionHandler;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsHandlerConsumer implements com.annimon.stream.function.Consumer {
    private final ShoppingCartPresenter arg$presenter;
    private final IGoods arg$goods;

    public GoodsHandlerConsumer(ShoppingCartPresenter presenter, IGoods goods) {
        this.arg$presenter = presenter;
        this.arg$goods = goods;
    }

    @Override
    public void accept(Object value) {
        this.arg$presenter.applyGoodsHandler(this.arg$goods, (WaiterActionHandler) value);
    }
}
