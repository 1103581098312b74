/*
 * Feeds each IGoods into presenter.collectGoodsUuidsRecursive with the held set. That method fills
 * the caller's set in place rather than returning a new one.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Set;

class GoodsSetConsumer implements com.annimon.stream.function.Consumer {
    private final OrderDetailPresenter presenter;
    private final Set goodsSet;

    public GoodsSetConsumer(OrderDetailPresenter presenter, Set goodsSet) {
        this.presenter = presenter;
        this.goodsSet = goodsSet;
    }

    @Override
    public void accept(Object o) {
        presenter.collectGoodsUuidsRecursive(goodsSet, (IGoods) o);
    }
}
