/*
 * Stream mapper from IGoods to OrderGoodsHelper2.getGoodsUuid. GoodsTransferFunction yields the
 * same value for CollectionUtils callers.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 提取IGoods的key。单例实现。
 */
final class GoodsKeyMapper implements Function {

    private static final GoodsKeyMapper instance = new GoodsKeyMapper();

    private GoodsKeyMapper() {

    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        // A non-IGoods element throws ClassCastException.
        IGoods goods = (IGoods) value;
        return OrderGoodsHelper2.getGoodsUuid(goods);
    }
}
