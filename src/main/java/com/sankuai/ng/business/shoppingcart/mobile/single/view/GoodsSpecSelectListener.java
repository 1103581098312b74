/*
 * Forwards each selection change from a spec list adapter to GoodsSpecView.handleSpecClick. The
 * item is cast to GoodsSkuSpec, so this listener suits adapters such as GoodsSpecListAdapter whose
 * items are of that type.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view;

import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSkuSpec;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.adapter.SelectableListAdapter;

/**
 * SelectionListener实现 - 将规格选中状态变化转交给 GoodsSpecView
 */
class GoodsSpecSelectListener implements SelectableListAdapter.SelectionListener {

    private final GoodsSpecView specView;

    public GoodsSpecSelectListener(GoodsSpecView specView) {
        this.specView = specView;
    }

    @Override
    public void onSelectionChanged(Object item, boolean selected) {
        specView.handleSpecClick((GoodsSkuSpec) item, selected);
    }
}
