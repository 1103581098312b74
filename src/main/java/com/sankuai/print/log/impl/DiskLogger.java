/*
 * Disk sink that moves file writing off the caller's thread. emit posts each record to a Handler
 * on a dedicated HandlerThread, and WriterHandler calls writeRecord there one message at a time.
 * Only INFO and above are kept. The configuration comes from AndroidEnvironment, with the
 * directory defaulting to a "printSdk" folder under the app's cache.
 */
package com.sankuai.print.log.impl;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.sankuai.erp.print.v2.AndroidEnvironment;
import com.sankuai.print.log.event.Level;

import java.io.File;

class DiskLogger extends AbstractFileLogger {
    @NonNull
    private final Handler handler;

    DiskLogger() {
        final HandlerThread thread = new HandlerThread("disk-logger");
        thread.start();
        handler = new WriterHandler(thread.getLooper());
    }

    @Override
    public boolean isLoggable(String tag, Level level) {
        final int priority = AndroidLogPriority.toAndroidPriority(level);
        // Log.INFO is 4, so DEBUG (3) and anything mapped to VERBOSE (2) are dropped.
        if (priority < Log.INFO) {
            return false;
        }
        return true;
    }

    @Override
    LogConfig getConfig() {
        LogConfig config = AndroidEnvironment.getLogConfig();
        Context context = AndroidEnvironment.getAppContext();
        // Writes the resolved path back into the config, so later calls skip this lookup whenever
        // AndroidEnvironment returns the same object.
        if (TextUtils.isEmpty(config.getDirPath())) {
            final File dir = getLogDir(context, APP_DIR);
            config.setDirPath(dir.getAbsolutePath());
        }
        return config;
    }


    @Override
    void emit(Level level, LogRecord record) {
        // The message's what is the level int and obj is the pooled record, which WriterHandler
        // casts back.
        handler.sendMessage(handler.obtainMessage(level.toInt(), record));
    }

    private static File getLogDir(Context context, String dirName) {
        final String cachePath;
        final String externalStorageState = Environment.getExternalStorageState();
        // Uses the internal cache when external storage is removable and not mounted; otherwise
        // uses the external cache, falling back to the internal one if that is null.
        if (!Environment.MEDIA_MOUNTED.equals(externalStorageState)
                && Environment.isExternalStorageRemovable()) {
            cachePath = context.getCacheDir().getPath();
        } else {
            final File externalCacheDir = context.getExternalCacheDir();
            cachePath = externalCacheDir != null
                    ? externalCacheDir.getPath()
                    : context.getCacheDir().getPath();
        }
        return new File(cachePath + File.separator + dirName);
    }

    class WriterHandler extends Handler {
        WriterHandler(@NonNull Looper looper) {
            super(LogUtils2.requireNonNull(looper));
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                LogRecord record = (LogRecord) msg.obj;
                // Any exception is printed so the handler thread keeps processing later records.
                writeRecord(record);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
