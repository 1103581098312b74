/*
 * Handles a tap on an action-sheet entry by closing the sheet and then passing the chosen item to
 * the holder's action handling.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import android.support.v4.app.DialogFragment;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.dialog.ActionSheetDialogFragment;

class ActionSheetListener implements ActionSheetDialogFragment.OnSheetItemClickListener<MoreActionItem> {
    private final GoodsTopHolder holder;

    public ActionSheetListener(final GoodsTopHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(final DialogFragment fragment, final MoreActionItem actionItem) {
        // Dismissing with state loss allowed keeps the close from throwing when the tap lands
        // after the host has saved its state. The sheet closes before the action runs.
        fragment.dismissAllowingStateLoss();
        holder.handleAction(actionItem);
    }
}
