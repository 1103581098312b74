/*
 * Supplies one shared, stateless function object that casts its argument to IGoods and returns
 * deepCopy of it, so a stream of goods maps to a stream of independent copies.
 */
package com.sankuai.ng.business.shoppingcart.presenter.exchangecombo;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class DeepCopyGoodsFunction implements Function {
    private static final DeepCopyGoodsFunction INSTANCE = new DeepCopyGoodsFunction();

    private DeepCopyGoodsFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object goods) {
        return ((IGoods) goods).deepCopy();
    }
}
