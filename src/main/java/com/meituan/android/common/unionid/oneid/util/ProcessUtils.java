/*
 * Resolves the app's package name and the current process's name on Android, and caches both in
 * static fields so later calls skip the lookup. The process name comes from up to three
 * strategies, tried in turn until one returns a non-empty string: reflection on the framework's
 * activity thread (main thread only), a filtered line read of /proc/<pid>/cmdline, and a raw byte
 * read of the same file split at NUL. An empty result is never cached, so a failed lookup is
 * retried on the next call.
 */
package com.meituan.android.common.unionid.oneid.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.lang.reflect.Method;

public class ProcessUtils {
    /**
     * Stays null or empty until some lookup strategy returns a non-empty name.
     */
    private static String currentProcessName;
    private static String packageName;

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static String getCurrentPackageName(Context context) {
        if (TextUtils.isEmpty(packageName)) {
            // Filled on first use; the context argument is ignored once a name is cached.
            packageName = context.getPackageName();
        }
        return packageName;
    }

    public static String getCurrentProcessName(Context context) {
        if (TextUtils.isEmpty(currentProcessName)) {
            currentProcessName = getCurrentProcessNameReal(context);
        }
        return currentProcessName;
    }

    private static String getCurrentProcessNameReal(Context context) {
        // The reflection path avoids file I/O, so it is tried first; the two /proc reads serve
        // other threads or a reflection failure.
        String myProcessName = getCurrentProcessNameByReflect();
        if (TextUtils.isEmpty(myProcessName)) {
            myProcessName = getCurrentProcessNameByFile();
        }
        if (TextUtils.isEmpty(myProcessName)) {
            myProcessName = getCurrentProcessNameByPid(context);
        }
        return myProcessName;
    }

    private static String getCurrentProcessNameByReflect() {
        // On any thread other than the main looper this returns "" without trying, which sends the
        // caller to the file-based strategies.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
                currentActivityThread.setAccessible(true);
                // currentActivityThread is static, hence the null receiver.
                Object invoke = currentActivityThread.invoke(null, new Object[0]);

                Method getProcessName = activityThread.getDeclaredMethod("getProcessName");
                getProcessName.setAccessible(true);
                return (String) getProcessName.invoke(invoke, new Object[0]);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return "";
    }

    public static String getCurrentProcessNameByPid(Context context) {
        int pid = android.os.Process.myPid();
        StringBuilder cmdline = new StringBuilder();
        // cmdline holds NUL-separated arguments, so the first segment is the process name, e.g.
        // "com.app:push\0" yields "com.app:push".
        String strReg = "\0";

        File pidFile = new File("/proc/" + pid + "/cmdline");
        if (!pidFile.exists()) {
            LogUtils.i("Error", "文件不存在");
            return "";
        } else {
            FileInputStream pidInputStream = null;
            try {
                pidInputStream = new FileInputStream(pidFile);
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = pidInputStream.read(buffer)) > 0) {
                    // Each chunk of up to 1024 bytes is decoded separately with the platform
                    // default charset.
                    cmdline.append(new String(buffer, 0, len));
                }
                pidInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (pidInputStream != null) {
                    try {
                        pidInputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            String[] values = cmdline.toString().split(strReg);
            return values.length > 0 ? values[0] : "";
        }
    }


    private static String getCurrentProcessNameByFile() {
        String processName = "";
        BufferedReader reader = null;
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            reader = new BufferedReader(new FileReader(file));
            // readLine stops only at a line break, so NUL padding survives here; an empty file
            // gives null, which makes the next line throw and the catch return "".
            processName = reader.readLine();
            // Keeps only letters, digits and the characters ._+:- so "com.app:push\0\0" becomes
            // "com.app:push".
            processName = processName.replaceAll("[^0-9a-zA-Z._+:-]+", "");
            processName = processName.replace("\n", "");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            processName = "";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable thex) {
                    thex.printStackTrace();
                }
            }
        }
        return processName;
    }
}
