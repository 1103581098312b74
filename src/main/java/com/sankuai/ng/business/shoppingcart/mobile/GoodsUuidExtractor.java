/*
 * Stateless annimon-stream Function returning getUUID of each item cast to IGoods; it keeps no
 * state, so the shared INSTANCE serves every stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.annimon.stream.function.Function;

class GoodsUuidExtractor implements Function<Object, Object> {
    public static final GoodsUuidExtractor INSTANCE = new GoodsUuidExtractor();

    public GoodsUuidExtractor() {}

    @Override
    public Object apply(Object o) {
        return ((IGoods) o).getUUID();
    }
}
