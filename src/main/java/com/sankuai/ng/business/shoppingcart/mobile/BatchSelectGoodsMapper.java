/*
 * Shared stateless mapper for annimon streams that wraps each goods object in a
 * BatchSelectGoodsItem. Input that is not an IGoods throws ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class BatchSelectGoodsMapper implements Function {
    public static final BatchSelectGoodsMapper INSTANCE = new BatchSelectGoodsMapper();

    @Override
    public Object apply(Object goods) {
        return new BatchSelectGoodsItem((IGoods) goods);
    }
}
