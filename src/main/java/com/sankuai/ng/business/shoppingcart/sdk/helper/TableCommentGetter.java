/*
 * Singleton that reads the table comment from an order's base record. In tableCommentStream it
 * runs inside Optional.map, so a null order never reaches it there.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class TableCommentGetter implements Function<Order, String> {

    private static final TableCommentGetter instance = new TableCommentGetter();

    private TableCommentGetter() {
    }

    public static Function<Order, String> getInstance() {
        return instance;
    }

    @Override
    public String apply(Order order) {
        return order.getBase().getTableComment();
    }
}
