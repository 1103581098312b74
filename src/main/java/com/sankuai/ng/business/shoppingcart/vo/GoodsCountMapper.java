/*
 * Shared stateless mapper from a goods entry to its count, used by GoodsGroup.sumCount.
 */
package com.sankuai.ng.business.shoppingcart.vo;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsCountMapper implements ToIntFunction<IGoods> {
    private final static GoodsCountMapper INSTANCE = new GoodsCountMapper();

    private GoodsCountMapper() {

    }

    public static ToIntFunction<IGoods> instance() {
        return INSTANCE;
    }

    @Override
    public int applyAsInt(IGoods value) {
        // A null entry makes this throw.
        return value.getCount();
    }

}
