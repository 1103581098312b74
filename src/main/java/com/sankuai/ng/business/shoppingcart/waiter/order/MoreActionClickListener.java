package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.popwin.moreaction.MoreActionPopup;

/**
 * Passes each tapped item to the activity's more-action handling and keeps a strong activity reference
 * while registered.
 */
class MoreActionClickListener implements MoreActionPopup.OnItemClickListener {
    private final OrderDetailActivity activity;

    public MoreActionClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MoreActionItem item) {
        this.activity.onMoreActionClick(item);
    }
}
