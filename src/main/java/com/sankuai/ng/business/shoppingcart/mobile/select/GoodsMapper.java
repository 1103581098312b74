/*
 * Maps a batch-select goods item to its goods object, the step before UuidMapper extracts the
 * UUID.
 */
package com.sankuai.ng.business.shoppingcart.mobile.select;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

@SuppressWarnings("all")
class GoodsMapper implements Function {

    public static final GoodsMapper INSTANCE = new GoodsMapper();

    @Override
    public Object apply(Object value) {
        return ((BatchSelectGoodsItem) value).getGoods();
    }
}
