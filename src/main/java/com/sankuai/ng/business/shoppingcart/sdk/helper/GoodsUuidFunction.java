/*
 * Singleton that returns a goods' UUID. goodsSaleCountMap uses it as the key extractor, so each
 * surviving goods produces one map entry keyed by that UUID.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsUuidFunction implements Function<IGoods, String> {

    private static final GoodsUuidFunction instance = new GoodsUuidFunction();

    private GoodsUuidFunction() {
    }

    public static Function<IGoods, String> getInstance() {
        return instance;
    }

    @Override
    public String apply(IGoods goods) {
        return goods.getUUID();
    }
}
