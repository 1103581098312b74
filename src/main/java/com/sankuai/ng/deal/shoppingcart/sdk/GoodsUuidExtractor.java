/*
 * Stateless Function kept as one shared instance that maps each IGoods to getUUID. Items of any
 * other type throw ClassCastException.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsUuidExtractor implements Function {
    private GoodsUuidExtractor() {
    }

    private static final GoodsUuidExtractor INSTANCE = new GoodsUuidExtractor();

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object it) {
        return ((IGoods)it).getUUID();
    }
}
