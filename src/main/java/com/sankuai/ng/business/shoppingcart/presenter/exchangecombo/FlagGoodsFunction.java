/*
 * Captures a flag and an original goods item, then for each new goods item passed to apply hands
 * all three to ExchangeComboPresenterImpl.flagNewGoods and returns that method's result; every
 * call to of builds a fresh instance holding its own pair.
 */
package com.sankuai.ng.business.shoppingcart.presenter.exchangecombo;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class FlagGoodsFunction implements Function {
    private final boolean flag;

    private final IGoods goods;

    private FlagGoodsFunction(boolean flag, IGoods goods) {
        this.flag = flag;
        this.goods = goods;
    }

    public static Function of(boolean flag, IGoods goods) {
        return new FlagGoodsFunction(flag, goods);
    }

    @Override
    public Object apply(Object newGoods) {
        return ExchangeComboPresenterImpl.flagNewGoods(flag, goods, (IGoods) newGoods);
    }
}
