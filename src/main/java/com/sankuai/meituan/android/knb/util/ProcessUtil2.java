/*
 * Decides whether the app is in the foreground. An optional ProcessChecker installed through
 * setChecker is asked first, and its answer wins unless it reports UNKNOWN or throws; in those
 * cases ActivityManager is queried. Any failure along the way yields false.
 */
package com.sankuai.meituan.android.knb.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.sankuai.meituan.android.knb.KnbConfig;

import java.util.List;

/**
 * 用于获取App的是否在前台的方法
 */
public final class ProcessUtil2 {
    /**
     * Pluggable source of the foreground state; getState returns BACKGROUND, FOREGROUND or
     * UNKNOWN, and any other value, such as 5, counts as background because only FOREGROUND maps
     * to true.
     */
    public interface ProcessChecker {
        int BACKGROUND = 0;
        int FOREGROUND = 1;
        int UNKNOWN = -1;

        int getState(Context context);
    }

    /**
     * Null means only the system query is used.
     */
    private static ProcessChecker checker;

    public static boolean isForeground(Context context) {
        try {
            int state = ProcessChecker.UNKNOWN;
            if (checker != null) {
                try {
                    state = checker.getState(context);
                } catch (Exception e) {
                    // Checker failures are printed only in debug builds, and the state stays
                    // UNKNOWN so the system query is used.
                    if (KnbConfig.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
            if (state != ProcessChecker.UNKNOWN) {
                return state == ProcessChecker.FOREGROUND;
            }
            return isInForeground(context);
        } catch (Throwable e) {
            return false;
        }
    }

    private static boolean isInForeground(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // KITKAT_WATCH is API 20, so this branch covers API 21 and up; it looks for a
            // foreground-importance process whose package list contains this app's package name.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        continue;
                    }
                    String[] activeProcess = appProcess.pkgList;
                    for (String process : activeProcess) {
                        if (process.equals(context.getPackageName())) {
                            return true;
                        }
                    }
                }
            } else {
                // Older releases ask only about the importance of this process itself.
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        } catch (Throwable e) {
            //ignore
            return false;
        }
        return false;
    }

    /**
     * Passing null removes the checker and leaves only the system query.
     */
    public static void setChecker(ProcessChecker checker) {
        ProcessUtil2.checker = checker;
    }

}
