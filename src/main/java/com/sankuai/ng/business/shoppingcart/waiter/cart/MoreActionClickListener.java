/*
 * More-action popup listener that passes each clicked MoreActionItem, with the captured activity,
 * to the activity's static accessor lambda13. It holds only the activity, so one instance can
 * handle every item of a popup.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.popwin.moreaction.MoreActionPopup;

class MoreActionClickListener implements MoreActionPopup.OnItemClickListener {
    private final ShoppingCartActivity activity;

    public MoreActionClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MoreActionItem moreActionItem) {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda13(this.activity, moreActionItem);
    }
}
