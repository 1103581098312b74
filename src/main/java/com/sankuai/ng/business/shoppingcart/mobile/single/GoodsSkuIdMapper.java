/*
 * Stateless stream function that reads getSkuId from each element cast to IGoods. The single
 * shared INSTANCE is reused because nothing is stored.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 取出商品的skuId
 *
 */
class GoodsSkuIdMapper implements Function {

    public static final GoodsSkuIdMapper INSTANCE;

    static {
        INSTANCE = new GoodsSkuIdMapper();
    }

    @Override
    public Object apply(Object p1) {
        return ((IGoods)p1).getSkuId();
    }
}
