/*
 * Stateless stream Function that maps each IGoods through DiscountHelper.getGoodsUuid, unlike
 * GoodsUuidMapper, which calls getUUID on the goods directly.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsTransformer implements Function {
    public static final GoodsTransformer INSTANCE = new GoodsTransformer();

    public GoodsTransformer() {
    }

    @Override
    public Object apply(Object goods) {
        return DiscountHelper.getGoodsUuid((IGoods) goods);
    }
}
