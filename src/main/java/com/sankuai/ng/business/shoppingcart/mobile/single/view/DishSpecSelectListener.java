/*
 * Ties one spec group to a selection listener: each selection change is forwarded to the dish
 * view's onMethodClick together with that group and the new selected flag.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view;

import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecItem;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.adapter.SelectableListAdapter;

/**
 * SelectionListener实现 - 规格项选中状态变化时回调 DishDetailMethodView
 */
class DishSpecSelectListener implements SelectableListAdapter.SelectionListener {

    private final DishDetailMethodView dishView;
    private final GoodsSpecGroup specDialog;

    public DishSpecSelectListener(DishDetailMethodView dishView, GoodsSpecGroup specDialog) {
        this.dishView = dishView;
        this.specDialog = specDialog;
    }

    @Override
    public void onSelectionChanged(Object item, boolean selected) {
        // The cast means this listener only fits adapters whose items are SpecItem; any other item
        // type throws ClassCastException.
        dishView.onMethodClick(specDialog, (SpecItem) item, selected);
    }
}
