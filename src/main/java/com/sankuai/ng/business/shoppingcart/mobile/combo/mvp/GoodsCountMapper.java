/*
 * Stateless ToIntFunction that reads each goods' count, so a stream of IGoods can be mapped to
 * ints. INSTANCE is shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsCountMapper implements ToIntFunction<IGoods> {
    public static final GoodsCountMapper INSTANCE = new GoodsCountMapper();

    public GoodsCountMapper() {
    }

    @Override
    public int applyAsInt(IGoods value) {
        return value.getCount();
    }
}
