package com.sankuai.ng.business.shoppingcart.presenter.exchangecombo;

import com.annimon.stream.function.q;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Stateless, so one shared instance is reused; each call returns the goods item's deepCopy result.
 */
final class DeepCopyGoodsFunction implements q {
    private static final DeepCopyGoodsFunction INSTANCE = new DeepCopyGoodsFunction();

    private DeepCopyGoodsFunction() {
    }

    public static q getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object goods) {
        return ((IGoods) goods).deepCopy();
    }
}
