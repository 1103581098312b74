package com.sankuai.erp.waiter.ng.widget;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialogFragment;
import com.sankuai.erp.waiter.widget.DialogClickListener;

/**
 * Shows confirm dialogs on a screen that is still alive. A dialog shown by id is tagged with it,
 * so while one with that id is up another is not stacked on it.
 */
public final class DialogUtils {
    private static final String TAG_PREFIX = "waiter_dialog_";

    private DialogUtils() {
    }

    /**
     * One-button dialog with the message on the top screen; the button runs listener and closes
     * the dialog.
     */
    public static void show(int id, String message, String confirmText, DialogClickListener listener) {
        Activity top = AppUtils.getTopAliveActivity();
        if (!(top instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) top).getSupportFragmentManager();
        String tag = TAG_PREFIX + id;
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setMessage(message);
        dialog.setConfirmText(confirmText);
        dialog.setCancelVisible(false);
        dialog.setConfirmListener(listener);
        dialog.show(manager, tag);
    }

    /**
     * Shows the dialog on the activity unless the activity is finishing.
     */
    public static void show(FragmentActivity activity, ConfirmDialogFragment dialog) {
        if (activity == null || dialog == null || activity.isFinishing()) {
            return;
        }
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }
}
