/*
 * Stateless stream mapper from an IGoods element to its UUID; any other element type fails the
 * cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsUuidMapper implements com.annimon.stream.function.Function {

    public static final GoodsUuidMapper INSTANCE = new GoodsUuidMapper();

    @Override
    public Object apply(Object iGoods) {
        return ((IGoods) iGoods).getUUID();
    }
}
