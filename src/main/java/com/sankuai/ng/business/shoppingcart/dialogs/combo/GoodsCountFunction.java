/*
 * Shared stateless function mapping an IGoods to its getCount value; ComboItem sums it over side
 * goods sharing a sku id to build the attribute summary.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsCountFunction implements ToIntFunction {
    private static final GoodsCountFunction INSTANCE = new GoodsCountFunction();

    private GoodsCountFunction() {
    }

    public static ToIntFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public int applyAsInt(Object value) {
        IGoods goods = (IGoods) value;
        return goods.getCount();
    }
}
