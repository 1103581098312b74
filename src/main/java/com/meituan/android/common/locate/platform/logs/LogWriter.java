package com.meituan.android.common.locate.platform.logs;

import android.content.Context;
import android.util.Log;

import com.meituan.android.common.locate.provider.AppContextHolder;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log of the location SDK. log() goes to logcat; write() also appends a time-stamped line to the
 * file locate/locate.log under the app's files dir, which is cut back when it passes 512 KB.
 */
public final class LogWriter {
    static final String TAG = "MtLocate";
    private static final long MAX_FILE_BYTES = 512 * 1024;

    private LogWriter() {
    }

    public static void log(String msg) {
        try {
            Log.d(TAG, String.valueOf(msg));
        } catch (Throwable ignored) {
            // no logcat on a plain JVM
        }
    }

    public static void write(String msg) {
        log(msg);
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return;
        }
        synchronized (LogWriter.class) {
            try {
                File dir = new File(context.getFilesDir(), "locate");
                if (!dir.exists() && !dir.mkdirs()) {
                    return;
                }
                File file = new File(dir, "locate.log");
                boolean append = !file.exists() || file.length() < MAX_FILE_BYTES;
                try (FileWriter writer = new FileWriter(file, append)) {
                    String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
                    writer.write(time + " " + msg + "\n");
                }
            } catch (Exception ignored) {
                // the file log is best effort
            }
        }
    }
}
