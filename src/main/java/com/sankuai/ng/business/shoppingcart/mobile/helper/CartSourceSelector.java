/*
 * Shared RxJava step that, once cart amounts are updated, reloads the current order through
 * StockCheckHelper.loadOrderSource, which picks snack or detail loading.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class CartSourceSelector implements Function<Boolean, ObservableSource<Order>> {
    public static final CartSourceSelector INSTANCE = new CartSourceSelector();

    @Override
    public ObservableSource<Order> apply(Boolean mapped) throws Exception {
        return StockCheckHelper.loadOrderSource(mapped);
    }
}
