package com.dianping.networklog;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time, file-name and preference helpers of the log writer. Log files are named after the start
 * of their day in epoch milliseconds, optionally followed by a suffix such as ".copy".
 */
public class TimeUtil2 {
    /**
     * Whether this build's log storage can write sharded files; set by the host before logging.
     */
    static volatile boolean shardSupported;

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(name, mode);
    }

    /**
     * Start of the current local day in milliseconds, which is also the name of today's log file.
     */
    public static long getNowMillis() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * The leading digits of a log file name (its day in milliseconds); empty when it has none.
     */
    public static String parseTimestamp(String fileName) {
        if (fileName == null) {
            return "";
        }
        int end = 0;
        while (end < fileName.length() && Character.isDigit(fileName.charAt(end))) {
            end++;
        }
        return fileName.substring(0, end);
    }

    public static String formatDate(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }

    /**
     * Byte count as B, KB or MB with at most two decimals.
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024));
    }

    public static boolean isShardSupported() {
        return shardSupported;
    }
}
