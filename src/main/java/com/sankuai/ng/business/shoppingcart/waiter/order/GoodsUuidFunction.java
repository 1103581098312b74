/*
 * Stream mapping function that casts each element to IGoods and returns its UUID; an element that
 * is not IGoods fails with ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsUuidFunction implements com.annimon.stream.function.Function {
    public static final GoodsUuidFunction INSTANCE = new GoodsUuidFunction();

    public GoodsUuidFunction() {
    }

    @Override
    public Object apply(Object obj) {
        return ((IGoods)obj).getUUID();
    }
}
