package com.sankuai.ng.business.shoppingcart.presenter.exchangecombo;

import com.annimon.stream.function.q;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Stateless, so one shared instance is reused; like DeepCopyGoodsFunction, it returns deepCopy of
 * each goods item.
 */
final class CopyGoodsFunction implements q {
    private static final CopyGoodsFunction INSTANCE = new CopyGoodsFunction();

    private CopyGoodsFunction() {
    }

    public static q getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object goods) {
        return ((IGoods) goods).deepCopy();

    }
}
