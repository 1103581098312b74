/*
 * Small static helpers: formats a millisecond duration as a clock string, checks whether a file
 * path exists, and reports the platform SDK level.
 */
package com.sankuai.titans.widget;

import android.os.Build;

import java.io.File;
import java.util.Formatter;
import java.util.Locale;

public class TitansUtils {
    public TitansUtils() {
    }

    public static String formatDuration(long duration) {
        // Any duration of zero or less, or of one day (86400000 ms) or more, yields "00:00".
        if (duration <= 0L || duration >= 86400000L) {
            return "00:00";
        } else {
            // Example: 3725000 ms is 3725 s, which splits into 1 hour, 2 minutes and 5 seconds,
            // giving "1:02:05"; 65000 ms gives "01:05".
            long seconds = duration / 1000L;
            long secondsOnly = seconds % 60L;
            long minutes = seconds / 60L;
            long minutesOnly = minutes % 60L;
            long hoursOnly = minutes / 60L;
            StringBuilder stringBuilder = new StringBuilder();
            Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
            if (hoursOnly > 0L) {
                return formatter.format("%d:%02d:%02d", hoursOnly, minutesOnly, secondsOnly).toString();
            } else {
                return formatter.format("%02d:%02d", minutesOnly, secondsOnly).toString();
            }
        }
    }

    public static boolean fileExists(String path) {
        // A null or blank path returns false without touching the file system, and an exception
        // from File also yields false.
        if (path != null && path.trim().length() != 0) {
            try {
                File file = new File(path);
                return file.exists();
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public static int getSdkVersion() {
        // Release builds have the codename "REL", so they fall through to SDK_INT; only a codename
        // starting with 'Q' maps to 29.
        return Build.VERSION.CODENAME.charAt(0) == 'Q'?29:Build.VERSION.SDK_INT;
    }
}
