/*
 * Stateless function, shared as INSTANCE, used on OrderLoadCommand's task-id path; each order
 * becomes true through mapScanOrderLoaded.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class ScanLoadMapper implements Function<Order, Boolean> {

    public static final ScanLoadMapper INSTANCE = new ScanLoadMapper();

    public ScanLoadMapper() {
    }

    @Override
    public Boolean apply(Order order) throws Exception {
        return OrderLoadCommand.mapScanOrderLoaded(order);
    }
}
