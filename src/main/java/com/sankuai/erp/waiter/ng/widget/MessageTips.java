package com.sankuai.erp.waiter.ng.widget;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.widget.DialogClickListener;

/**
 * A message the user acknowledges: a one-button dialog ("know") on the top screen, shown once per
 * id at a time (see {@link DialogUtils}). The listener, which may be null, runs when it is closed.
 */
public final class MessageTips {

    private MessageTips() {
    }

    public static void show(int id, String message, DialogClickListener listener) {
        DialogUtils.show(id, message, ResourceUtils.getString(R.string.nw_dialog_know), listener);
    }
}
