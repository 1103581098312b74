/*
 * Stream mapper from each IGoods to OrderGoodsHelper2.getGoodsName, turning a goods stream into a
 * stream of names. It is stateless and shared.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 获取商品名称。单例实现。
 */
final class GoodsNameMapper implements Function {

    private static final GoodsNameMapper instance = new GoodsNameMapper();

    private GoodsNameMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        // Non-IGoods elements throw ClassCastException.
        IGoods goods = (IGoods) value;
        return OrderGoodsHelper2.getGoodsName(goods);
    }
}
