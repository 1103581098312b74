package com.sankuai.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.io.FileInputStream;

/**
 * 进程信息
 */
public final class ProcessUtils {
    private static volatile String sProcessName;

    private ProcessUtils() {
    }

    /**
     * @return the name of this process, read once from the system
     */
    public static String getCurrentProcessName() {
        String name = sProcessName;
        if (name != null) {
            return name;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        }
        if (name == null || name.isEmpty()) {
            name = readCmdline();
        }
        sProcessName = name;
        return name;
    }

    public static String getCurrentProcessName(Context context) {
        String name = getCurrentProcessName();
        if ((name == null || name.isEmpty()) && context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == pid) {
                        name = info.processName;
                        sProcessName = name;
                        break;
                    }
                }
            }
        }
        return name;
    }

    /**
     * @return whether this is the app's main process, named like the package
     */
    public static boolean isMainProcess(Context context) {
        return context != null && context.getPackageName().equals(getCurrentProcessName(context));
    }

    /**
     * @param suffix the process suffix, e.g. ":push"
     */
    public static boolean isInProcess(Context context, String suffix) {
        String name = getCurrentProcessName(context);
        return name != null && suffix != null && name.endsWith(suffix);
    }

    private static String readCmdline() {
        try (FileInputStream in = new FileInputStream("/proc/" + Process.myPid() + "/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            while (end < Math.max(length, 0) && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
