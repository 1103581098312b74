/*
 * Stream mapping function that resolves each string key to a goods object through
 * GoodsManager.resolveGoods; an element that is not a String fails on the cast.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;

class StringLambdaForwarder implements com.annimon.stream.function.Function {
    public static final StringLambdaForwarder INSTANCE = new StringLambdaForwarder();

    public StringLambdaForwarder() {
    }

    @Override
    public Object apply(Object obj) {
        return GoodsManager.getInstance().resolveGoods((String) obj);
    }
}
