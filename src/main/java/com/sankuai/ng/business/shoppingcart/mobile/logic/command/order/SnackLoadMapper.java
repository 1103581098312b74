/*
 * Stateless function, shared as INSTANCE, used on OrderLoadCommand's snack path; each order
 * becomes true through mapOrderLoaded.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class SnackLoadMapper implements Function<Order, Boolean> {

    public static final SnackLoadMapper INSTANCE = new SnackLoadMapper();

    public SnackLoadMapper() {
    }

    @Override
    public Boolean apply(Order order) throws Exception {
        return OrderLoadCommand.mapOrderLoaded(order);
    }
}
