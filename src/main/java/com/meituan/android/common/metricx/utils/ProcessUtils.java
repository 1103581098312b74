/*
 * Counts the threads and open file descriptors of a process. It lists /proc/<pid>/task or
 * /proc/<pid>/fd and counts the entries whose names are all digits. The no-argument versions use
 * the current process id. When a directory is missing or cannot be listed, the count is 0 rather
 * than an error.
 */
package com.meituan.android.common.metricx.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

public class ProcessUtils {
    public static int getThreadCount() {
        final int currentPid = android.os.Process.myPid();
        return getThreadCount(currentPid);
    }

    public static int getFdCount() {
        final int currentPid = android.os.Process.myPid();
        return getFdCount(currentPid);
    }

    public static int getThreadCount(final int pid) {
        return countTasks(pid);
    }

    public static int getFdCount(final int pid) {
        try {
            String path = "/proc/" + pid + "/fd";
            File fileDir = new File(path);
            // listFiles returns null when the directory cannot be read, for example when another
            // process's fd directory is not readable, and that case maps to 0.
            File[] files = fileDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return TextUtils.isDigitsOnly(filename);
                }
            });

            return files == null ? 0 : files.length;
        } catch (Throwable ignored) {

        }
        return 0;
    }

    private static int countTasks(int pid) {
        int count = 0;
        File taskFile = new File("/proc/" + pid + "/task");
        // A pid with no /proc entry, such as a process that has exited, gives 0.
        if (taskFile.exists() && taskFile.isDirectory()) {
            File[] listFiles = taskFile.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return TextUtils.isDigitsOnly(filename);
                }
            });

            if (listFiles == null || listFiles.length == 0) {
                count = 0;
            } else {
                count = listFiles.length;
            }

        }

        return count;
    }
}
