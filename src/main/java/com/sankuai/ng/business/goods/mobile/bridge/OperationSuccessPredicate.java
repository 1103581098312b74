/*
 * RxJava filter that keeps only ItemStates whose enabled flag is true, using
 * GoodsItemOpsBridge.isOperationSuccess; a null flag fails the test.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;

import io.reactivex.functions.Predicate;

class OperationSuccessPredicate implements Predicate<ItemState> {
    public static final OperationSuccessPredicate INSTANCE = new OperationSuccessPredicate();

    @Override
    public boolean test(ItemState itemState) throws Exception {
        return GoodsItemOpsBridge.isOperationSuccess(itemState);
    }
}
