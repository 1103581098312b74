package com.dianping.networklog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

/**
 * The network log: write appends a line to the day's log file (files/logan/yyyy-MM-dd) on a
 * single writer thread; upload sends the files of the given days, gzipped, to the log host
 * through LoganHttpClient. Nothing is written before init.
 */
public final class LoganConfig {

    public static final boolean DEBUG = false;
    static final String UPLOAD_PATH = "logger/upload.file";
    private static final String DIR = "logan";
    private static final long MAX_FILE_BYTES = 10L * 1024 * 1024;

    public static volatile boolean isDebug;
    public static volatile boolean isTest;
    public static volatile boolean useShard;
    public static volatile int logLevel = -1;

    private static volatile Context context;
    private static volatile int appId;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "logan-writer");
        t.setDaemon(true);
        return t;
    });

    private LoganConfig() {
    }

    public static void init(Context ctx, int id) {
        context = ctx == null ? null : (ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx);
        appId = id;
    }

    public static void init(Context ctx, Integer id) {
        init(ctx, id == null ? 0 : id.intValue());
    }

    public static Context getContext() {
        return context;
    }

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static void setTestEnv(boolean test) {
        isTest = test;
    }

    public static void write(String log, int type) {
        write(log, type, null);
    }

    public static void write(final String log, final int type, final String[] tags) {
        if (TextUtils.isEmpty(log) || context == null) {
            return;
        }
        final long now = System.currentTimeMillis();
        final String thread = Thread.currentThread().getName();
        WORKER.execute(() -> append(now, type, tags, thread, log));
    }

    /** Internal diagnostics of the log machinery itself; logcat only, in debug mode. */
    static void log(String msg, int level) {
        if (isDebug) {
            Log.println(level <= 1 ? Log.DEBUG : Log.WARN, "Logan", msg);
        }
    }

    public static void upload(String[] dates, String unionId) {
        upload(dates, unionId, null);
    }

    /** Sends the log files of the given days (yyyy-MM-dd); days without a file are skipped. */
    public static void upload(final String[] dates, final String unionId, final String bizName) {
        if (dates == null || context == null) {
            return;
        }
        WORKER.execute(() -> {
            for (String date : dates) {
                File file = dayFile(date);
                if (file == null || !file.isFile()) {
                    continue;
                }
                Map<String, String> headers = new HashMap<>();
                headers.put("fileDate", date);
                headers.put("appId", String.valueOf(appId));
                headers.put("unionId", unionId == null ? "" : unionId);
                if (bizName != null) {
                    headers.put("bizName", bizName);
                }
                headers.put("Content-Encoding", "gzip");
                try {
                    byte[] body = gzip(file);
                    byte[] resp = LoganHttpClient.getInstance().doPostRequest(UPLOAD_PATH,
                            new java.io.ByteArrayInputStream(body), headers);
                    log("upload " + date + (resp != null ? " done" : " failed"), 1);
                } catch (IOException e) {
                    log("upload " + date + " failed: " + e, 2);
                }
            }
        });
    }

    private static void append(long time, int type, String[] tags, String thread, String log) {
        File file = dayFile(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time)));
        if (file == null || (file.length() > MAX_FILE_BYTES)) {
            return;
        }
        StringBuilder line = new StringBuilder();
        line.append(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date(time)))
                .append(" [").append(type).append("] [").append(thread).append(']');
        if (tags != null && tags.length > 0) {
            line.append(" [").append(TextUtils.join(",", tags)).append(']');
        }
        line.append(' ').append(log.replace("\n", "\n\t")).append('\n');
        try (Writer out = new FileWriter(file, true)) {
            out.write(line.toString());
        } catch (IOException e) {
            log("write failed: " + e, 2);
        }
    }

    private static File dayFile(String date) {
        Context ctx = context;
        if (ctx == null || TextUtils.isEmpty(date) || date.contains("/") || date.contains("..")) {
            return null;
        }
        File dir = new File(ctx.getFilesDir(), DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, date);
    }

    private static byte[] gzip(File file) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(file); GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return bytes.toByteArray();
    }
}
