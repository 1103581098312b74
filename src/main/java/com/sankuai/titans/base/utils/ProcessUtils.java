/*
 * Decides whether the app is in the background by asking ActivityManager which processes have
 * foreground importance, using a different query depending on the API level. Any failure is
 * reported to the Titans statistics service.
 */
package com.sankuai.titans.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.sankuai.titans.base.Titans;
import com.sankuai.titans.protocol.services.StatisticsService;

import java.util.List;

public class ProcessUtils {

    public static boolean isAppInBackground(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            boolean isInBackground = true;
            // On API 22 and up, the running-process list is scanned for a foreground process whose
            // package list contains this app's package name, and any match clears the flag.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (String activeProcess : processInfo.pkgList) {
                            if (activeProcess.equals(context.getPackageName())) {
                                isInBackground = false;
                            }
                        }
                    }
                }
            } else {
                // On older releases, only this process's own importance is read, through
                // getMyMemoryState.
                ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(info);
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isInBackground = false;
                }
            }
            return isInBackground;
        } catch (Throwable e) {
            StatisticsService logger = Titans.serviceManager().getStatisticsService();
            if (logger != null) {
                logger.reportError("ProcessUtils", "isBackground", e);
            }
            // A failure answers false, so callers treat the app as being in the foreground.
            return false;
        }
    }
}
