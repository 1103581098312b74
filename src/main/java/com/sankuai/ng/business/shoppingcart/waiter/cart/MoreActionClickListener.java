package com.sankuai.ng.business.shoppingcart.waiter.cart;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.popwin.moreaction.OnMoreActionClickListener;

/**
 * Routes each chosen MoreActionItem, together with the activity held here, to
 * accessor$ShoppingCartActivity$lambda13 without changing it.
 */
class MoreActionClickListener implements OnMoreActionClickListener {
    private final ShoppingCartActivity activity;

    public MoreActionClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MoreActionItem moreActionItem) {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda13(this.activity, moreActionItem);
    }
}
