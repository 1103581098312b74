/*
 * Stream mapping function that gives the count a goods item contributes to a tally: a weighed item
 * counts as 1 whatever its weight, any other item gives its own count.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsLambdaForwarder implements com.annimon.stream.function.Function {
    public static final GoodsLambdaForwarder INSTANCE = new GoodsLambdaForwarder();

    public GoodsLambdaForwarder() {
    }

    @Override
    public Object apply(Object obj) {
        IGoods goodsItem = (IGoods) obj;
        // 称重商品数量按照1来计算
        return goodsItem.isWeight() ? 1 : goodsItem.getCount();
    }
}
