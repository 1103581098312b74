/*
 * Stateless singleton function that maps an order to the customer count on its base.
 * OrderHelper.getCustomerCount2 applies it inside an Optional, so a null order never reaches
 * apply.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class CustomerCountMapper implements Function<Order, Integer> {

    private static final CustomerCountMapper INSTANCE = new CustomerCountMapper();

    private CustomerCountMapper() {
    }

    public static Function<Order, Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public Integer apply(Order o) {
        return o.getBase().getCustomerCount();
    }
}
