/*
 * Shared stateless mapper for stream map calls that turns each goods item into the UUID string
 * returned by getUUID.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsUuidMapper implements Function<IGoods, String> {

    public static final GoodsUuidMapper INSTANCE = new GoodsUuidMapper();

    @Override
    public String apply(IGoods goods) {
        return goods.getUUID();
    }
}
