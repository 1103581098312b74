/*
 * Supplies one shared, stateless function object that casts its argument to IGoods and returns
 * that item's deepCopy, for mapping goods in streams; an argument that is not IGoods throws
 * ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.presenter.exchangecombo;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class CopyGoodsFunction implements Function {
    private static final CopyGoodsFunction INSTANCE = new CopyGoodsFunction();

    private CopyGoodsFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object goods) {
        return ((IGoods) goods).deepCopy();

    }
}
