/*
 * Forwards each emitted item, cast to OpResultEvent, to presenter.onGoodsUpdated together with the
 * goods and the int index fixed at construction. One instance therefore carries the context of one
 * goods operation, and any other item type fails the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Consumer;

/**
 * Passes a goods operation event to BaseOrderConfirmPresenter.onEventGoodsOpResult.
 */
class GoodsEventConsumer implements Consumer<Object> {
    private final BaseOrderConfirmPresenter presenter;
    private final IGoods goods;
    private final int index;

    public GoodsEventConsumer(BaseOrderConfirmPresenter presenter, IGoods goods, int index) {
        this.presenter = presenter;
        this.goods = goods;
        this.index = index;
    }

    @Override
    public void accept(Object event) throws Exception {
        this.presenter.onGoodsUpdated(this.goods, this.index, (OpResultEvent) event);
    }
}
