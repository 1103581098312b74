/*
 * Adapts OrderedItemAdapter's item-click callback to OdcedFragment: each clicked OdcOrderItem is
 * passed unchanged to the fragment's openOrderDetail, which opens that order's detail.
 */
package com.sankuai.ng.waiter.ordertaking;

import com.sankuai.ng.waiter.ordertaking.adapter.OrderedItemAdapter;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;

/**
 *  @Description 已接单Item点击事件
 */
class OdcedItemClickListener implements OrderedItemAdapter.OnOrderedItemClickListener {
    private final OdcedFragment fragment;

    public OdcedItemClickListener(OdcedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(OdcOrderItem odcOrderItem) {
        fragment.openOrderDetail(odcOrderItem);
    }
}
