/*
 * Stateless stream Function that returns getUUID of each IGoods; its body is the same as
 * GoodsIdMapper's.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsUuidMapper implements Function {
    public static final GoodsUuidMapper INSTANCE = new GoodsUuidMapper();

    public GoodsUuidMapper() {
    }

    @Override
    public Object apply(Object goods) {
        return ((IGoods) goods).getUUID();
    }
}
