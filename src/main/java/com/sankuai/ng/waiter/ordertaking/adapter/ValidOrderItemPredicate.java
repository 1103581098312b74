/*
 * Stateless stream filter, shared through INSTANCE, that keeps the order items
 * OrderedItemAdapter.isNotInvalid accepts, meaning those EmptyUtils does not report as empty.
 */
package com.sankuai.ng.waiter.ordertaking.adapter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;

/**
 * @description: 有效的订单
 */
class ValidOrderItemPredicate implements Predicate<OdcOrderItem> {
    public static final ValidOrderItemPredicate INSTANCE = new ValidOrderItemPredicate();

    @Override
    public boolean test(OdcOrderItem obj) {
        return OrderedItemAdapter.isNotInvalid(obj);
    }
}
