/*
 * Captures a goods item and a count at construction, then for each combo goods passed to accept
 * calls the count-taking ExchangeComboPresenterImpl.addToCombo overload, so every combo receives
 * the same item and the same count.
 */
package com.sankuai.ng.business.shoppingcart.presenter.exchangecombo;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsCountConsumer implements Consumer {
    private final IGoods goods;
    private final long count;

    private GoodsCountConsumer(IGoods goods, long count) {
        this.goods = goods;
        this.count = count;
    }

    public static Consumer of(IGoods goods, long count){
        return new GoodsCountConsumer(goods, count);
    }

    @Override
    public void accept(Object comboGoods) {
        ExchangeComboPresenterImpl.addToCombo(goods, count, (IGoods) comboGoods);
    }
}
