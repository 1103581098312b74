/*
 * Maps each goods item to its UUID in annimon Stream pipelines; the shared instance casts its
 * input to IGoods, so other types throw ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.logic.tasks;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsUuidMapper implements Function {
    private static final GoodsUuidMapper INSTANCE = new GoodsUuidMapper();

    private GoodsUuidMapper() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return ((IGoods) o).getUUID();
    }
}
