/*
 * When the category adapter reports changed data, asks the owning menu holder to smooth-scroll the
 * selected category or dish row to about 40% down the menu.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.ng.business.goods.mobile.adapter.CategoryExpandableAdapter;

class GoodsMenuAdapterListener implements CategoryExpandableAdapter.DataChangeListener {

    private final GoodsMenuHolder owner;

    public GoodsMenuAdapterListener(GoodsMenuHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChanged() {
        owner.scrollToSelected();
    }
}
