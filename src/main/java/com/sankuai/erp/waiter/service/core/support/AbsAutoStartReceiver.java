/*
 * Launches an activity on a broadcast only when a named process is not already running. Subclasses
 * supply the process name and the launch intent. onReceive is final, so the check itself cannot be
 * replaced. After each check that got a process list, it calls ResourceUtils.onAutoStartChecked.
 */
package com.sankuai.erp.waiter.service.core.support;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ResourceUtils;

import java.util.Iterator;
import java.util.List;

public abstract class AbsAutoStartReceiver extends BroadcastReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AbsAutoStartReceiver() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "733aabbcac38704c330fc3392ec81230", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "733aabbcac38704c330fc3392ec81230", new Class[0], Void.TYPE);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (PatchProxy.isSupport(new Object[]{context, intent}, this, changeQuickRedirect, false, "38fde20e550fc7a58ad1324204c6a852", 4611686018427387904L, new Class[]{Context.class, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, intent}, this, changeQuickRedirect, false, "38fde20e550fc7a58ad1324204c6a852", new Class[]{Context.class, Intent.class}, Void.TYPE);
            return;
        }
        // getRunningAppProcesses may return null; the whole check is then skipped, including the
        // onAutoStartChecked call.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        String onGetProcessName = onGetProcessName();
        if (runningAppProcesses != null) {
            // Start the activity only when the target process is not running yet.
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            // Example: for the processes "x" and "y" with name "y", the loop finds a match, z
            // becomes false and nothing is started; with name "z", the loop ends with z still
            // true.
            boolean z = true;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (onGetProcessName.equals(it.next().processName)) {
                    z = false;
                    break;
                }
            }
            if (z) {
                Intent onCreateIntent = onCreateIntent(context);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed because a receiver's
                // context is not an activity.
                onCreateIntent.addFlags(268435456);
                context.startActivity(onCreateIntent);
            }
            // Runs whether or not an activity was started.
            ResourceUtils.onAutoStartChecked();
        }
    }

    public abstract Intent onCreateIntent(Context context);

    public abstract String onGetProcessName();
}
