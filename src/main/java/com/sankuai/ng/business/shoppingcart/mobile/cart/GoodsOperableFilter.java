/*
 * Shared stateless predicate that passes exactly the goods GoodsHelper.isTemp reports as
 * temporary, so temp goods are kept and all other goods are dropped.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsOperableFilter implements Predicate<IGoods> {

    public static final GoodsOperableFilter INSTANCE = new GoodsOperableFilter();

    @Override
    public boolean test(IGoods goods) {
        return GoodsHelper.isTemp(goods);
    }
}
