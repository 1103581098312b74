/*
 * Adapter callback that hands the tapped order item to the fragment's openOrderDetail, keeping the
 * fragment reference for the listener's lifetime.
 */
package com.sankuai.ng.waiter.ordertaking;

import com.sankuai.ng.waiter.ordertaking.adapter.OrderItemAdapter;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;

class ToOdcItemClickListener implements OrderItemAdapter.OnOrderItemClickListener {

    private final ToOdcFragment fragment;

    public ToOdcItemClickListener(ToOdcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(OdcOrderItem item) {
        fragment.openOrderDetail(item);
    }
}
