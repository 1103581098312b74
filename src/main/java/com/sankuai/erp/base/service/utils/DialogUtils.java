package com.sankuai.erp.base.service.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.Log;

/**
 * 弹窗显示：只在所属 Activity 仍存活时显示，避免 BadTokenException。
 */
public final class DialogUtils {
    private static final String TAG = "DialogUtils";

    private DialogUtils() {
    }

    /**
     * Shows the dialog unless it is null, already showing, or its activity is finishing or
     * destroyed.
     */
    public static void show(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        Activity activity = findActivity(dialog.getContext());
        if (activity != null && (activity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()))) {
            return;
        }
        dialog.show();
    }

    /**
     * Like {@link #show(Dialog)}, but a failure to show is only logged.
     */
    public static void showSafely(Dialog dialog) {
        try {
            show(dialog);
        } catch (Exception e) {
            Log.e(TAG, "show dialog failed", e);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
