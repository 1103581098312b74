/*
 * Shows a short message on an activity when a local broadcast carrying a "message" extra arrives.
 * Each registration handles at most one delivery, because the receiver unregisters itself before
 * reading the intent.
 */
package com.sankuai.meituan.android.ui.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;

import java.lang.ref.WeakReference;

class SnackBarReceiver extends BroadcastReceiver {

    /**
     * Held weakly so that a registration still waiting for a broadcast does not keep the activity
     * reachable.
     */
    WeakReference<Activity> activityWeakReference;

    SnackBarReceiver(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Activity activity = activityWeakReference.get();
        // A reclaimed or finishing activity gets nothing, and the receiver is unregistered.
        if (activity == null || activity.isFinishing()) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            return;
        }
        // Runs before the intent is checked, so a null intent or an empty message still uses up
        // this registration. Showing another message needs a new receiver.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(this);
        if (intent == null) {
            return;
        }
        String message = intent.getStringExtra("message");
        // A missing "showBottom" extra gives false, which centres the message.
        boolean showBottom = intent.getBooleanExtra("showBottom", false);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Bottom placement adds a 50 dp bottom margin through dp2px, while centred placement uses
        // no margin. The duration passed here is -1, the same value Snackbar uses for
        // LENGTH_SHORT.
        SnackbarToast.make(activity, message, -1)
                .setGravity(showBottom ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.CENTER)
                .setMargins(0, 0, 0, showBottom ? SnackbarToast.dp2px(activity, 50.0F) : 0)
                .show();
    }
}
