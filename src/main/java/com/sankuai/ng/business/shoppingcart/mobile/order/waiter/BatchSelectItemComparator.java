/*
 * Orders batch-selected goods by delegating to the static WaiterOrderDetailPresenter.compareItems;
 * it keeps no state, so the single INSTANCE can be shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

import java.util.Comparator;

class BatchSelectItemComparator implements Comparator<BatchSelectGoodsItem> {

    public static final BatchSelectItemComparator INSTANCE = new BatchSelectItemComparator();

    @Override
    public int compare(BatchSelectGoodsItem o1, BatchSelectGoodsItem o2) {
        return WaiterOrderDetailPresenter.compareItems(o1, o2);
    }
}
