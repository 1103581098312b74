/*
 * Action-sheet click listener that passes the fragment and clicked item to
 * OnOpsTask.dismissAndExecute. The item is cast to MoreActionItem, so any other item type throws
 * ClassCastException.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import android.support.v4.app.DialogFragment;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.dialog.ActionSheetDialogFragment;

class OpsActionListener implements ActionSheetDialogFragment.OnSheetItemClickListener {
    private final OnOpsTask task;

    public OpsActionListener(OnOpsTask task) {
        this.task = task;
    }

    @Override
    public void onItemClick(DialogFragment fragment, Object item) {
        task.dismissAndExecute(fragment, (MoreActionItem) item);
    }
}
