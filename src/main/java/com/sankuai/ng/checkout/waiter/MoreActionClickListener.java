package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.popwin.moreaction.OnMoreActionClickListener;

/**
 * Holds the fragment and passes the chosen more-action item to it.
 */
class MoreActionClickListener implements OnMoreActionClickListener {
    private final CheckoutFragment fragment;

    public MoreActionClickListener(CheckoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(MoreActionItem moreItemInfo) {
        CheckoutFragment.access$28100(this.fragment, moreItemInfo);
    }
}
