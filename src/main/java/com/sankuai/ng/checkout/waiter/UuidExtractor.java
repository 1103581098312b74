/*
 * Stream-library mapping function that casts each element to IGoods and returns its getUUID value;
 * INSTANCE is a shared stateless instance.
 */
package com.sankuai.ng.checkout.waiter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class UuidExtractor implements Function {
    public static final UuidExtractor INSTANCE = new UuidExtractor();

    public UuidExtractor() {
    }

    @Override
    public Object apply(Object goods) {
        return ((IGoods) goods).getUUID();
    }
}
