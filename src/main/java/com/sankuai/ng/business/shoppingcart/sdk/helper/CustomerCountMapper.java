package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.q;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * The order and its base must be non-null; the customer count is returned boxed.
 */
final class CustomerCountMapper implements q<Order, Integer> {

    private static final CustomerCountMapper INSTANCE = new CustomerCountMapper();

    private CustomerCountMapper() {
    }

    public static q<Order, Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public Integer apply(Order o) {
        return o.getBase().getCustomerCount();
    }
}
