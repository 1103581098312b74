/*
 * Stateless stream Function that reads getCount from each IGoods and returns it as Object, because
 * the Function type is raw.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsCountMapper implements Function {
    public static final GoodsCountMapper INSTANCE = new GoodsCountMapper();

    public GoodsCountMapper() {
    }

    @Override
    public Object apply(Object goods) {
        return ((IGoods) goods).getCount();
    }
}
