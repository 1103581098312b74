package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.q;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;

/**
 * Shared stateless instance that maps a GoodsAttribute to its attribute name; other element types
 * throw ClassCastException.
 */
final class GoodsItemMapper implements q {

    private static final GoodsItemMapper INSTANCE = new GoodsItemMapper();

    private GoodsItemMapper() {
    }

    public static q getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object t) {
        return ((GoodsAttribute) t).getAttributeName();
    }

}
