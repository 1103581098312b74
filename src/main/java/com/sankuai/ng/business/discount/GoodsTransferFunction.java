/*
 * CollectionUtils.Transformer2 that turns each IGoods into OrderGoodsHelper2.getGoodsUuid, the
 * same value GoodsKeyMapper gives annimon streams. One stateless instance is shared.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 订单商品的转化。单例实现。
 */
final class GoodsTransferFunction implements CollectionUtils.Transformer2 {

    private static final GoodsTransferFunction instance = new GoodsTransferFunction();

    private GoodsTransferFunction() {
    }

    public static CollectionUtils.Transformer2 getInstance() {
        return instance;
    }

    @Override
    public Object transferTo(Object value) {
        // Elements that are not IGoods throw ClassCastException.
        IGoods goods = (IGoods) value;
        return OrderGoodsHelper2.getGoodsUuid(goods);
    }
}
