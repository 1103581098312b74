/*
 * Shared stateless ToIntFunction returning getCount of each IGoods; an element of another type
 * fails at the cast, and a null one throws.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsCountExtractor implements ToIntFunction
{
    public static final GoodsCountExtractor INSTANCE = new GoodsCountExtractor();
    public GoodsCountExtractor() {
    }

    @Override
    public int applyAsInt(Object o) {
        return ((IGoods)o).getCount();
    }
}
