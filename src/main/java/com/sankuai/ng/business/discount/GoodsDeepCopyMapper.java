/*
 * Maps each goods item to its own deepCopy result. DiscountStockHelper.deepCopyGoods applies the
 * shared instance over a whole list.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsDeepCopyMapper implements Function {

    private static final GoodsDeepCopyMapper INSTANCE = new GoodsDeepCopyMapper();

    private GoodsDeepCopyMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object goods) {
        return ((IGoods) goods).deepCopy();
    }
}
