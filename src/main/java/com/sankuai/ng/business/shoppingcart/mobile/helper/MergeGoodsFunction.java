/*
 * Wraps ShoppingCartHelper.mergeGoods as a function, so collectUnionGoods can turn each union
 * group's goods list into a single merged goods.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.List;

class MergeGoodsFunction implements com.annimon.stream.function.Function<List<OrderGoods>, OrderGoods> {
    public static final MergeGoodsFunction INSTANCE = new MergeGoodsFunction();

    @Override
    public OrderGoods apply(List<OrderGoods> goods) {
        return ShoppingCartHelper.mergeGoods(goods);
    }
}
