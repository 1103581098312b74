package com.sankuai.erp.waiter.ng.util;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialogFragment;

/**
 * The dialog shown when the local server can't be reached: one per screen at a time, not on a
 * finishing screen.
 */
public final class ConnectErrorDialogHelper {
    private static final String TAG = "connect_error_dialog";

    private ConnectErrorDialogHelper() {
    }

    public static void show(Activity activity, FragmentManager manager) {
        if (activity == null || activity.isFinishing() || manager == null || manager.findFragmentByTag(TAG) != null) {
            return;
        }
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setMessage(ResourceUtils.getString(R.string.account_input_ip_connect_failed));
        dialog.setConfirmText(ResourceUtils.getString(R.string.nw_dialog_know));
        dialog.setCancelVisible(false);
        dialog.show(manager, TAG);
    }
}
