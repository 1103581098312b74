package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.popwin.moreaction.OnMoreActionClickListener;

/**
 * Passes each tapped item to the activity's lambda5 accessor and keeps a strong activity reference
 * while registered.
 */
class MoreActionClickListener implements OnMoreActionClickListener {
    private final OrderDetailActivity activity;

    public MoreActionClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MoreActionItem item) {
        OrderDetailActivity.accessor$OrderDetailActivity$lambda5(this.activity, item);
    }
}
