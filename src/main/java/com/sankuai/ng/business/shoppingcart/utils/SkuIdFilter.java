/*
 * Stream predicate holding one sku id and keeping the goods whose sku id equals it.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 过滤某个sku的商品
 */
final class SkuIdFilter implements Predicate<IGoods> {
    private final long skuId;

    private SkuIdFilter(long skuId) {
        this.skuId = skuId;
    }

    public static Predicate ofSkuId(long skuId) {
        return new SkuIdFilter(skuId);
    }

    @Override
    public boolean test(IGoods iGoods) {
        // A null IGoods makes this call throw.
        return iGoods.getSkuId() == skuId;
    }
}
