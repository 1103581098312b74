/*
 * Shares one stateless Function that maps each GoodsAttribute to its attribute name.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;

final class GoodsCodeMapper implements Function {
    private static final GoodsCodeMapper INSTANCE = new GoodsCodeMapper();

    private GoodsCodeMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object attribute) {
        // Returns the attribute's name string; elements must be GoodsAttribute, or the cast throws
        // ClassCastException.
        return ((GoodsAttribute) attribute).getAttributeName();
    }
}
