/*
 * Stateless shared mapper from an IGoods element to its UUID. Elements of another type throw
 * ClassCastException, and a null element fails on getUUID.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsUuidMapper implements Function {

    private static final GoodsUuidMapper INSTANCE = new GoodsUuidMapper();

    private GoodsUuidMapper() {

    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        IGoods goods = (IGoods)o;
        return goods.getUUID();
    }
}
