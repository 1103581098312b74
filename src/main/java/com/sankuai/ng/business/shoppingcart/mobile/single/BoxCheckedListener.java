/*
 * Passes box checkbox changes to the fragment's toggleMetrics, which forwards the checked state to
 * the presenter's setConfirmEnabled.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.sankuai.ng.common.widget.mobile.view.CheckboxView;

class BoxCheckedListener implements CheckboxView.OnCheckerStatusChangeListener {

    private final BasePickGoodsDialogFragment fragment;

    public BoxCheckedListener(BasePickGoodsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckerStatusChanged(boolean checked) {
        fragment.toggleMetrics(checked);
    }
}
