/*
 * Lists SKU specs in a SelectableListAdapter and labels each row with the spec's SKU name.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view.adapter;

import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSkuSpec;

import java.util.List;

public class GoodsSpecListAdapter extends SelectableListAdapter<GoodsSkuSpec> {

    public GoodsSpecListAdapter(List<GoodsSkuSpec> items) {
        super(items);
    }

    @Override
    public String getLabel(int position) {
        // getItemAt yields null for a position outside the list, and that case gets an empty
        // label.
        GoodsSkuSpec skuSpec = getItemAt(position);
        return skuSpec == null ? "" : skuSpec.getSkuName();
    }
}
