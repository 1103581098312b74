/*
 * Passes method clicks from DishDetailMethodView to the fragment's onMethodSelected. It returns
 * false when SpecItemChecker rejects the item or when the presenter's applySpec returns a negative
 * result.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecItem;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.DishDetailMethodView;

class MethodSelectListener implements DishDetailMethodView.OnMethodClickListener {

    private final BasePickGoodsDialogFragment fragment;

    public MethodSelectListener(BasePickGoodsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMethodClick(GoodsSpecGroup group, SpecItem item, boolean retract) {
        return fragment.onMethodSelected(group, item, retract);
    }
}
