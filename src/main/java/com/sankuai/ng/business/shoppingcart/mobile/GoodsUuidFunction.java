/*
 * Shared annimon-stream function that maps each IGoods to its getUUID value. Other input types
 * throw ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsUuidFunction implements Function {
    public static final GoodsUuidFunction INSTANCE = new GoodsUuidFunction();

    @Override
    public Object apply(Object input) {
        return ((IGoods) input).getUUID();
    }
}
