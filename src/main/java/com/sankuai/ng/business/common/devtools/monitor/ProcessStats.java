/*
 * Reads two counters for the current process: open file descriptors, counted as the entries under
 * /proc/<pid>/fd, and live threads, taken from Thread.getAllStackTraces.
 */
package com.sankuai.ng.business.common.devtools.monitor;

import java.io.File;

public class ProcessStats {
    public static int getFdCount() {
        int pid = android.os.Process.myPid();
        File fds = new File("/proc/" + pid + "/fd");
        File[] files = fds.listFiles();
        // listFiles returns null when the directory cannot be read, and that case is reported as
        // 0.
        if (files != null) {
            return files.length;
        }
        return 0;
    }

    public static int getThreadCount() {
        return Thread.getAllStackTraces().size();
    }
}
