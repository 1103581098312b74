/*
 * Stateless stream Function that returns getUUID of each IGoods; its body is the same as
 * GoodsUuidMapper's, so the two map goods identically.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsIdMapper implements Function {
    public static final GoodsIdMapper INSTANCE = new GoodsIdMapper();

    public GoodsIdMapper() {
    }

    @Override
    public Object apply(Object goods) {
        return ((IGoods) goods).getUUID();
    }
}
