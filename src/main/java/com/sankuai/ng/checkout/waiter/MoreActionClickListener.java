/*
 * Passes the MoreActionItem chosen in a MoreActionPopup to CheckoutFragment.onMoreActionSelected,
 * so the popup needs no knowledge of how each item is handled.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.popwin.moreaction.MoreActionPopup;

class MoreActionClickListener implements MoreActionPopup.OnItemClickListener {
    /**
     * Fragment that handles every selected item.
     */
    private final CheckoutFragment fragment;

    public MoreActionClickListener(CheckoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MoreActionItem moreItemInfo) {
        fragment.onMoreActionSelected(moreItemInfo);
    }
}
