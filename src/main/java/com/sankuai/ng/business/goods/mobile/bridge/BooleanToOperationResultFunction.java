/*
 * Stateless RxJava mapping function that turns a Boolean into an ItemState through
 * GoodsItemOpsBridge.toOperationResult; the shared INSTANCE serves every use.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;

import io.reactivex.functions.Function;

class BooleanToOperationResultFunction implements Function<Boolean, ItemState> {
    public static final BooleanToOperationResultFunction INSTANCE = new BooleanToOperationResultFunction();

    @Override
    public ItemState apply(Boolean aBoolean) throws Exception {
        return GoodsItemOpsBridge.toOperationResult(aBoolean);
    }
}
