/*
 * Maps each Goods2 in a Stream to its sell status via getSellStatus; stateless, so the shared
 * INSTANCE can be reused anywhere.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.config.sdk.goods.Goods2;

class GoodsIdMapper implements com.annimon.stream.function.Function {
    public static final GoodsIdMapper INSTANCE = new GoodsIdMapper();

    public GoodsIdMapper() {
    }

    @Override
    public Object apply(Object goods) {
        return ((Goods2) goods).getSellStatus();
    }
}
