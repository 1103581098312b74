/*
 * Stateless stream Function that maps each DiscountGoods to the key built by
 * DiscountHelper.buildGoodsKey, shared through one INSTANCE.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;

class DiscountGoodsMapper implements Function {
    public static final DiscountGoodsMapper INSTANCE = new DiscountGoodsMapper();

    public DiscountGoodsMapper() {
    }

    @Override
    public Object apply(Object goods) {
        return DiscountHelper.buildGoodsKey((DiscountGoods) goods);
    }
}
