/*
 * Captures one goods item so that each combo goods passed to apply is joined with it through
 * ExchangeComboPresenterImpl.addToCombo, and the function returns whatever that static method
 * returns.
 */
package com.sankuai.ng.business.shoppingcart.presenter.exchangecombo;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsBindFunction implements Function {
    private final IGoods goods;

    private GoodsBindFunction(IGoods goods) {
        this.goods = goods;
    }

    public static Function of(IGoods goods) {
        return new GoodsBindFunction(goods);
    }

    @Override
    public Object apply(Object comboGoods) {
        return ExchangeComboPresenterImpl.addToCombo(goods, (IGoods) comboGoods);
    }
}
