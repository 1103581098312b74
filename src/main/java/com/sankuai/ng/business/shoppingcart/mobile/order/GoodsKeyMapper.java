/*
 * Maps an IGoods to whatever key OrderDetailPresenter.accessGoodsKey returns for it. It is
 * stateless, so INSTANCE can be shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsKeyMapper implements com.annimon.stream.function.Function {
    public static final GoodsKeyMapper INSTANCE = new GoodsKeyMapper();

    public GoodsKeyMapper() {
    }

    @Override
    public Object apply(Object o) {
        return OrderDetailPresenter.accessGoodsKey((IGoods) o);
    }
}
