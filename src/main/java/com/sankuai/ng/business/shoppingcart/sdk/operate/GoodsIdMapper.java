/*
 * A singleton annimon ToLongFunction that casts each argument to GoodsAttribute and returns its
 * getMaxValue() as a long; the shared instance holds no state.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;

final class GoodsIdMapper implements ToLongFunction {

    private static final GoodsIdMapper INSTANCE = new GoodsIdMapper();

    private GoodsIdMapper() {
    }

    public static ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(final Object t) {
        return ((GoodsAttribute) t).getMaxValue();
    }

}
