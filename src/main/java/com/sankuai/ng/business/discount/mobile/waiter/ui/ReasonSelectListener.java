/*
 * Relays selection changes from a reason list layout to the fragment, passing both the selected
 * index and its text content unchanged to the fragment's reason handler.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import com.sankuai.ng.common.widget.mobile.view.ReasonLayout;

class ReasonSelectListener implements ReasonLayout.OnItemClickListener {
    private final CustomDiscountFragment fragment;

    public ReasonSelectListener(CustomDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(int index, String content) {
        fragment.onReasonSelected(index, content);
    }
}
