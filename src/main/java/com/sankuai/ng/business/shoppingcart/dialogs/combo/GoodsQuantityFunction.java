/*
 * Shared stateless function returning an IGoods's getCount; ComboItem sums it over the selected
 * goods to get the selected total of items that are not weighed.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsQuantityFunction implements ToIntFunction {
    private static final GoodsQuantityFunction INSTANCE = new GoodsQuantityFunction();

    private GoodsQuantityFunction() {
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
