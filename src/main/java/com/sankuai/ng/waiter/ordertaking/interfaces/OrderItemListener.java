/*
 * Callback contract for changes to an order's dishes: one method for a changed item, with a flag
 * telling a button click from a list item, one for an added dish and one for a removed dish.
 */
package com.sankuai.ng.waiter.ordertaking.interfaces;

import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;

public interface OrderItemListener {
    /**
     * 订单菜品有变化
     *
     * @param orderItem
     */
    void onItemChanged(OdcOrderItem orderItem, boolean buttonClickOrListItem);

    /**
     * 点菜
     *
     * @param orderItem
     */
    void onItemAdded(OdcOrderItem orderItem);

    /**
     * 退菜
     *
     * @param orderItem
     */
    void onItemRemoved(OdcOrderItem orderItem);
}
