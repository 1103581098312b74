/*
 * Stateless stream Function that maps each IGoods to the result of
 * DiscountHelper.getUnionCountMap, reused through the shared INSTANCE.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsMapper implements Function {
    public static final GoodsMapper INSTANCE = new GoodsMapper();

    public GoodsMapper() {
    }

    @Override
    public Object apply(Object goods) {
        return DiscountHelper.getUnionCountMap((IGoods) goods);
    }
}
