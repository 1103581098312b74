/*
 * Stateless stream function that returns getSkuId of each element cast to GoodsSku. The one shared
 * INSTANCE is reused.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsSku;

class GoodsSpuMapper implements Function {

    public static final GoodsSpuMapper INSTANCE;

    static {
        INSTANCE = new GoodsSpuMapper();
    }

    @Override
    public Object apply(Object p1) {
        return ((GoodsSku)p1).getSkuId();
    }
}
