/*
 * Turns log calls into pooled records, passes them to the subclass's emit, and in writeRecord
 * formats each record, reports it to the configured callback, optionally transforms it, and
 * appends it to a log file in the configured directory. When that file grows past the size limit
 * it is compressed into a folder named for today's date. Date-named folders older than the day
 * limit are deleted, at most once per clean interval. The reused Date, lastCleanTime and the
 * static formatters have no locks; DiskLogger calls writeRecord only from its single handler
 * thread.
 */
package com.sankuai.print.log.impl;

import com.sankuai.print.log.LogCallback;
import com.sankuai.print.log.LogTransformer;
import com.sankuai.print.log.event.Level;
import com.sankuai.print.log.pool.AbstractObjectPool;

import java.io.File;
import java.io.FileWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

abstract class AbstractFileLogger implements LogSink {
    static final String APP_DIR = "printSdk";
    private static final String FILE_PREFIX = "print.sdk";
    private static final String FILE_SUFFIX = ".log";
    /**
     * 86,400,000 ms divided by 72 gives 1,200,000 ms, so old folders are scanned at most once
     * every 20 minutes.
     */
    private static final long CLEAN_INTERVAL_MS = 24 * 60 * 60 * 1000 / 72L;
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static final DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ", Locale.CHINA);
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Created with 30. log borrows a record here and writeRecord returns it once its fields have
     * been copied into the output line.
     */
    private final AbstractObjectPool<LogRecord> recordPool = new AbstractObjectPool(30) {
        @Override
        public Object createObject() {
            return newRecord();
        }

        public LogRecord newRecord() {
            return new LogRecord();
        }
    };
    /**
     * Reused for every formatted timestamp instead of allocating a Date per record, which ties
     * writeRecord to one thread at a time.
     */
    private final Date date = new Date();
    /**
     * Starts at construction time, so the first scan of old folders happens no sooner than one
     * interval after the logger is created.
     */
    private long lastCleanTime = System.currentTimeMillis();

    @Override
    public void log(Level level, String tag, String message) {
        LogUtils2.requireNonNull(message);
        if (!isLoggable(tag, level)) {
            return;
        }
        // The record is filled on the calling thread; emit decides on which thread it is later
        // written.
        LogRecord record = recordPool.acquire();
        record.setLevel(level.toInt());
        record.setMessage(message);
        record.setTag(tag);
        record.setThreadName(Thread.currentThread().getName());
        record.setTime(System.currentTimeMillis());
        emit(level, record);
    }

    /**
     * Formats the line before releasing the record, opens the file in append mode for each record,
     * and always closes the writer in finally; any failure is printed and the record is skipped.
     */
    void writeRecord(LogRecord record) {
        FileWriter fw = null;
        try {
            LogConfig config = getConfig();
            File logFile = resolveLogFile(config);
            date.setTime(record.time);
            // Produces the timestamp with its trailing space, the level text, the thread name in
            // brackets, then the tag, a colon and the message, ending in a newline.
            String content = timeFormat.format(date)
                    + LogUtils2.levelToString(record.level)
                    + "[ " + record.getThreadName() + " ] " + record.getTag() + " : "
                    + record.getMessage() + "\n";
            LogCallback callback = config.getCallback();
            if (callback != null) {
                // Falls back to INFO when no Level matches the stored int; if several matched, the
                // last one in values() order would win.
                Level level = Level.INFO;
                for (Level l : Level.values()) {
                    if (record.level == l.toInt()) {
                        level = l;
                    }
                }
                callback.onLog(record.time, level,
                        record.getThreadName(), record.getTag(), record.getMessage());
            }
            // The transformer runs only when compression is on, matching the suffixed file name
            // chosen in resolveLogFile.
            if (config.isCompress()) {
                LogTransformer transformer = config.getTransformer();
                if (transformer != null) {
                    content = transformer.transform(content);
                }
            }
            // From here on the record may be reused by another log call, so only the already built
            // content is used below.
            recordPool.release(record);
            fw = new FileWriter(logFile, true);
            LogUtils2.requireNonNull(fw);
            LogUtils2.requireNonNull(content);
            fw.append(content);
            fw.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LogUtils2.closeQuietly(fw);
        }
    }

    abstract LogConfig getConfig();

    /**
     * Cleans old folders, then names the live file from the prefix, the optional suffix and
     * ".log". For example, "print.sdk.log" without compression, or "print.sdkx.log" with suffix
     * "x". Once its length exceeds maxSize, the file is archived before the same File is returned.
     */
    private File resolveLogFile(LogConfig config) {
        File dir = new File(config.getDirPath());
        LogUtils2.makeDir(dir);
        cleanOldLogs(config);
        String suffix = "";
        if (config.isCompress()) {
            suffix = config.getSuffix();
        }
        File currentLog = new File(dir, FILE_PREFIX + suffix + FILE_SUFFIX);
        if (currentLog.exists() && currentLog.length() > config.getMaxSize()) {
            archiveLogFile(dir, currentLog, config.getCompressionMode(), suffix);
        }
        return currentLog;
    }

    /**
     * Picks the first free index in today's yyyy-MM-dd folder. For example, if "print.sdk0" plus
     * the suffix and extensions already exists, index 1 is used next, and so on.
     */
    private void archiveLogFile(File parent, File currentLog, Compressor.CompressionMode mode, String suffix) {
        File todayDir = new File(parent, dateFormat.format(new Date()));
        LogUtils2.makeDir(todayDir);
        String fileSuffix = FILE_SUFFIX + mode.getSuffix();
        int index = 0;
        File logBackFile = new File(todayDir, FILE_PREFIX + index + suffix + fileSuffix);
        while (logBackFile.exists()) {
            index += 1;
            logBackFile = new File(todayDir, FILE_PREFIX + index + suffix + fileSuffix);
        }
        Compressor compressor = new Compressor(mode);
        compressor.compress(currentLog.getAbsolutePath(), logBackFile.getAbsolutePath(), logBackFile.getName());
    }

    private void cleanOldLogs(LogConfig config) {
        // Math.abs keeps the interval check working if the clock moves backwards; a zero
        // lastCleanTime would force a scan.
        if (lastCleanTime != 0 && Math.abs(System.currentTimeMillis() - lastCleanTime) < CLEAN_INTERVAL_MS) {
            return;
        }
        File parent = new File(config.getDirPath());
        if (!parent.isDirectory()) {
            return;
        }
        String[] children = parent.list();
        for (String child : children) {
            File file = new File(parent, child);
            // Plain files, such as the live log, are ignored; only folders are treated as dated
            // archives.
            if (file.isDirectory()) {
                try {
                    // A folder whose name is not yyyy-MM-dd throws ParseException; it is printed
                    // and the folder is kept.
                    Date date = dateFormat.parse(file.getName());
                    // Age is measured from the previous scan time, not from now, against the
                    // folder's local midnight. With maxDays 5, a folder is removed once it lies
                    // more than 432,000,000 ms away.
                    long diff = Math.abs(date.getTime() - lastCleanTime);
                    if (diff > config.getMaxDays() * DAY_MILLIS) {
                        LogUtils2.deleteRecursively(file);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        lastCleanTime = System.currentTimeMillis();
    }

    abstract void emit(Level level, LogRecord record);

    /**
     * Mutable holder recycled through recordPool; the outer class also reads time and level
     * directly.
     */
    static class LogRecord {
        private String threadName;
        private long time;
        private int level;
        private String tag;
        private String message;

        public String getThreadName() {
            return threadName;
        }

        public void setThreadName(String threadName) {
            this.threadName = threadName;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
