/*
 * Finds the current process's name by matching its pid against the running app processes reported
 * by ActivityManager. isCurrentProcess compares a given name with that result.
 */
package com.android.meituan.multiprocess;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Process;

import java.util.List;

class ProcessUtils {

    static boolean isCurrentProcess(final String processName) {
        // False for a null name and whenever the current name cannot be found.
        return processName != null && processName.equals(getCurrentProcessName());
    }

    static String getCurrentProcessName() {
        final Context context = AppContext.getContext();
        // Null is returned when no context is available, when the process list is null, or when no
        // entry has this pid.
        if (context == null) {
            return null;
        }

        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if (list == null) {
            return null;
        }
        for (RunningAppProcessInfo i :list) {
            if (i.pid == pid) {
                return i.processName;
            }
        }
        return null;
    }
}
