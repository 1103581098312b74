/*
 * Captures one goods item so that each combo goods passed to accept has it handed to
 * ExchangeComboPresenterImpl.removeFromCombo; the consumer itself returns nothing, so every effect
 * lies in that method.
 */
package com.sankuai.ng.business.shoppingcart.presenter.exchangecombo;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsConsumer implements Consumer {
    private final IGoods goods;

    private GoodsConsumer(IGoods goods) {
        this.goods = goods;
    }

    public static Consumer of(IGoods goods) {
        return new GoodsConsumer(goods);
    }

    @Override
    public void accept(Object comboGoods) {
        ExchangeComboPresenterImpl.removeFromCombo(goods, (IGoods) comboGoods);
    }
}
