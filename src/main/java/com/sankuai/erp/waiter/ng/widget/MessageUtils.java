package com.sankuai.erp.waiter.ng.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.platform.ui.LoadingDialog;

/**
 * A waiting message ("保存人数中...") over the top screen while a request runs: one spinner dialog
 * at a time, shown and closed on the main thread (callers run in rx chains on any thread).
 */
public final class MessageUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static LoadingDialog dialog;

    private MessageUtils() {
    }

    public static void show(final String message) {
        MAIN.post(() -> {
            Activity top = AppUtils.getTopAliveActivity();
            if (top == null || top.isFinishing()) {
                return;
            }
            if (dialog == null || dialog.getOwnerActivity() != top) {
                dismissNow();
                dialog = new LoadingDialog(top);
                dialog.setOwnerActivity(top);
            }
            dialog.setMessage(message);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        });
    }

    public static void dismiss() {
        MAIN.post(MessageUtils::dismissNow);
    }

    public static void hide() {
        dismiss();
    }

    private static void dismissNow() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
