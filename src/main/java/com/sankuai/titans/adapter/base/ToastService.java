/*
 * Shows short or long SnackbarToast messages on an Activity or a View. Each message is handed to
 * the injected IThreadPoolService's post method rather than shown directly, which with
 * ThreadPoolService runs it on the main thread. The checks for null targets and empty text run
 * when the posted runnable executes, not when the message is requested.
 */
package com.sankuai.titans.adapter.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.sankuai.meituan.android.ui.widget.SnackbarToast;
import com.sankuai.titans.protocol.services.IThreadPoolService;
import com.sankuai.titans.protocol.services.IToastService;

public class ToastService implements IToastService {
    private final IThreadPoolService threadPoolService;

    public ToastService(IThreadPoolService threadPoolService) {
        this.threadPoolService = threadPoolService;
    }

    @Override
    public void showShort(final Activity activity, final CharSequence charSequence) {
        // The short forms pass -1 as the SnackbarToast duration and the long forms pass 0.
        showToast(activity, charSequence, -1);
    }

    @Override
    public void showShort(final View view, final CharSequence charSequence) {
        showToast(view, charSequence, -1);
    }

    @Override
    public void showLong(final Activity activity, final CharSequence charSequence) {
        showToast(activity, charSequence, 0);
    }

    @Override
    public void showLong(final View view, final CharSequence charSequence) {
        showToast(view, charSequence, 0);
    }

    private void showToast(final Activity activity, final CharSequence charSequence, final int duration) {
        threadPoolService.post(new Runnable() {
            @Override
            public void run() {
                // Checked inside the posted runnable because the activity can finish or be
                // destroyed between posting and running. Null or empty text shows nothing.
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || TextUtils.isEmpty(charSequence)) {
                    return;
                }
                new SnackbarToast(activity, charSequence, duration).show();
            }
        });
    }

    private void showToast(final View view, final CharSequence charSequence, final int duration) {
        threadPoolService.post(new Runnable() {
            @Override
            public void run() {
                // The View path checks only for a null view and empty text; it has no lifecycle
                // check like the Activity path.
                if (view == null || TextUtils.isEmpty(charSequence)) {
                    return;
                }
                new SnackbarToast(view, charSequence, duration).show();
            }
        });
    }
}
