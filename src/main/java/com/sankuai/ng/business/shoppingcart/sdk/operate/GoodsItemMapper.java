/*
 * A singleton annimon Function that maps each GoodsAttribute argument to its getAttributeName()
 * value; the cast fails for any other argument type.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;

final class GoodsItemMapper implements Function {

    private static final GoodsItemMapper INSTANCE = new GoodsItemMapper();

    private GoodsItemMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object t) {
        return ((GoodsAttribute) t).getAttributeName();
    }

}
