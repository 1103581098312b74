package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.function.Consumer;

/**
 * Stateless, so one shared instance serves every caller. Each accepted goods is passed to
 * markPreCancelDish.
 */
final class GoodsRefreshConsumer implements Consumer<IGoods> {
    private static final GoodsRefreshConsumer INSTANCE = new GoodsRefreshConsumer();

    private GoodsRefreshConsumer() {
    }

    public static Consumer<IGoods> instance() {
        return INSTANCE;
    }

    @Override
    public void accept(IGoods goods) {
        ShoppingCartOperationImpl.markPreCancelDish(goods);
    }
}
