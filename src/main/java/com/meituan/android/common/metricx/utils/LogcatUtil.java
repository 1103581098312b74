package com.meituan.android.common.metricx.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Reads the latest log lines of one process from logcat, for crash reports.
 */
public final class LogcatUtil {

    private LogcatUtil() {
    }

    /**
     * Up to {@code maxLines} latest lines of process {@code pid} ("logcat -d"); "" when logcat
     * cannot be run.
     */
    public static String getLogcat(int pid, int maxLines) {
        if (maxLines <= 0) {
            return "";
        }
        Process process = null;
        StringBuilder sb = new StringBuilder();
        try {
            process = new ProcessBuilder("logcat", "-d", "-v", "threadtime", "-t", String.valueOf(maxLines),
                    "--pid=" + pid).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }
            }
        } catch (Exception e) {
            return sb.toString();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return sb.toString();
    }
}
