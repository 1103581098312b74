/*
 * Maps a DiscountGoods to its goods number; GoodsCustomFilter uses it with ConverterFactory.toList
 * to list the param's goods numbers. It holds no state, so one instance is shared.
 */
package com.sankuai.ng.business.discount.utils;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;

final class GoodsNoExtractor implements CollectionUtils.Transformer2 {

    private static final GoodsNoExtractor INSTANCE = new GoodsNoExtractor();

    private GoodsNoExtractor() {

    }

    public static CollectionUtils.Transformer2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object transferTo(Object o) {
        DiscountGoods discountGoods = (DiscountGoods) o;
        return discountGoods.getGoodsNo();
    }
}
