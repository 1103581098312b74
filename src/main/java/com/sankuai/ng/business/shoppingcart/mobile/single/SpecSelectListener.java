/*
 * Passes spec clicks to the fragment's onSpecSelected. It returns true only when the presenter
 * accepted the spec and GoodsSpecView has already marked it selected.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSkuSpec;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.GoodsSpecView;

class SpecSelectListener implements GoodsSpecView.OnSpecClickListener {

    private final BasePickGoodsDialogFragment fragment;

    public SpecSelectListener(BasePickGoodsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSpecClick(GoodsSkuSpec goodsSkuSpec) {
        return fragment.onSpecSelected(goodsSkuSpec);
    }
}
