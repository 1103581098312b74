/*
 * Supplies the key for distinctBy in buildReduceInfos. Several DiscountGoods that resolve to the
 * same goods then yield one reduce info. Its input must be non-null, so the null filter runs
 * first.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsUuidExtractor implements Function {

    private static final GoodsUuidExtractor INSTANCE = new GoodsUuidExtractor();

    private GoodsUuidExtractor() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) {
        IGoods goods = (IGoods) t;
        return goods.getUUID();
    }
}
