package com.sankuai.erp.platform.component.log;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志文件：每天一个文件 &lt;filesDir&gt;/logs/&lt;app&gt;_yyyyMMdd.log，超过保留天数的文件在初始化时删除。
 * Lines are written in order on one background thread.
 */
public final class LogManager {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "platform-log-writer");
        t.setDaemon(true);
        return t;
    });

    private static volatile File sDir;
    private static volatile String sAppName = "app";
    private static volatile String sHeader = "";

    private LogManager() {
    }

    /**
     * @param keepDays days a log file is kept
     */
    public static void init(String appName, String versionName, String channel, int keepDays, Context context) {
        sAppName = appName == null || appName.isEmpty() ? "app" : appName;
        sHeader = sAppName + " " + versionName + " (" + channel + ")";
        File dir = new File(context.getFilesDir(), "logs");
        sDir = dir;
        WRITER.execute(() -> {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File[] files = dir.listFiles();
            long deadline = System.currentTimeMillis() - keepDays * DAY_MILLIS;
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && file.lastModified() < deadline) {
                        file.delete();
                    }
                }
            }
        });
    }

    /**
     * Appends "time [thread] tag: msg" to today's file; does nothing before {@link #init}.
     */
    public static void write(String tag, String msg) {
        final File dir = sDir;
        if (dir == null) {
            return;
        }
        final long now = System.currentTimeMillis();
        final String thread = Thread.currentThread().getName();
        WRITER.execute(() -> {
            Date date = new Date(now);
            File file = new File(dir, sAppName + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(date) + ".log");
            boolean isNew = !file.exists();
            try (FileWriter writer = new FileWriter(file, true)) {
                if (isNew) {
                    writer.write(sHeader + "\n");
                }
                writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(date)
                        + " [" + thread + "] " + tag + ": " + msg + "\n");
            } catch (IOException ignored) {
                // logging must never break the app
            }
        });
    }
}
