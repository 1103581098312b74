/*
 * Tells whether the current process is the app's main process, meaning a running process whose
 * name equals the package name. Any missing input (null context, no process list, empty package
 * name) gives false rather than an exception.
 */
package com.meituan.android.common.holmes.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.common.holmes.Holmes;

import java.util.List;

public class ProcessUtils {

    public static boolean isMainProcess() {
        return isMainProcess(Holmes.getAppContext());
    }

    /**
     * Null entries in the process list are skipped, not treated as an error.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = getRunningAppProcesses(context);
        if (processes == null || processes.isEmpty()) {
            return false;
        }
        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process == null) {
                continue;
            }
            if (TextUtils.equals(process.processName, packageName)) {
                return true;
            }
        }
        return false;
    }

    private static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(
            Context context) {
        // A null ActivityManager gives a null list, which the caller treats as not the main
        // process.
        ActivityManager am = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        return am.getRunningAppProcesses();
    }
}
