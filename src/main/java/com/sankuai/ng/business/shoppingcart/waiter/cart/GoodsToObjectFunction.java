/*
 * Shared stateless stream mapping function that casts its argument to IGoods and returns whatever
 * the activity's static accessor lambda16 yields for it.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsToObjectFunction implements Function {
    public static final GoodsToObjectFunction INSTANCE = new GoodsToObjectFunction();

    @Override
    public Object apply(Object param1Object) {
        return ShoppingCartActivity.accessor$ShoppingCartActivity$lambda16((IGoods) param1Object);
    }
}
