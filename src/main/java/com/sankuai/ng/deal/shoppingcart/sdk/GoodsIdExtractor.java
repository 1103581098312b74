/*
 * Stateless, shared Function that maps each IGoods to its getUUID value. A null item throws
 * NullPointerException, and other types fail the cast.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsIdExtractor implements Function {
    private GoodsIdExtractor() {
    }

    private static final GoodsIdExtractor INSTANCE = new GoodsIdExtractor();

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object it) {
        return ((IGoods)it).getUUID();
    }
}
