/*
 * Stateless singleton mapping a dish to its UUID, the key mapper when expandBanquetCombo rebuilds
 * the goods map from restored combo children.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsUuidFunction implements Function<IGoods, String> {

    private static final GoodsUuidFunction INSTANCE = new GoodsUuidFunction();

    private GoodsUuidFunction() {
    }

    public static Function<IGoods, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String apply(IGoods goods) {
        return goods.getUUID();
    }
}
