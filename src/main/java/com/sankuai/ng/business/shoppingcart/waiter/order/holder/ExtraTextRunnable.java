/*
 * Deferred task that calls GoodsItemHolder.refreshExtraText for one goods item. bindGoods posts it
 * to the discount view so that it runs later on the UI thread, when the view's measured width can
 * be read.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.holder;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class ExtraTextRunnable implements Runnable {
    private final GoodsItemHolder holder;
    private final IGoods goods;

    public ExtraTextRunnable(final GoodsItemHolder holder, final IGoods goods) {
        this.holder = holder;
        this.goods = goods;
    }

    @Override
    public void run() {
        this.holder.refreshExtraText(goods);
    }
}
