/*
 * Buffers formatted log lines in memory, then writes them in batches on TaskScheduler tasks to a
 * size-rotated text file in a configured directory, optionally encrypting each line. log() appends
 * to mCacheLog and, once 25 lines are pending or a second has passed since the last flush, hands a
 * snapshot to dealCacheLog, whose task calls writeCachedLogs; that method flushes, checks the file
 * size and rotates through logToNewFile and deleteOldBakFiles. mWriter and the current file are
 * swapped only under lock, and each write re-checks mWriter inside it. Until init (or setLogDir)
 * runs, lines only accumulate in the cache.
 */
package com.sankuai.xm.log;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.sankuai.xm.threadpool.scheduler.TaskScheduler;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

class FileLogWriter implements ISDKLogWriter {
    /**
     * Read by logging threads without a lock; set true even when no directory is given, so logging
     * proceeds but writes are skipped for lack of a writer.
     */
    private volatile boolean mInit = false;
    private static final int writeBufferSize = 65536;
    /**
     * Lines not yet handed to a task; guarded by its own monitor, not by lock.
     */
    private final ArrayList<String> mCacheLog = new ArrayList();
    private BufferedWriter mWriter;
    private long lastFlushTime = 0;
    private static final long FLUSH_DURATION_MS = 1000;
    private boolean encryptFileLog = false;
    private static final int logFileMaxSizeMb = 3;
    private static final int maxBackFileNum = 5;
    private static final int MAX_RUNNABLE_COUNT = 200;
    private static final int CACHE_COUNT_THRESHOLD = 25;
    /**
     * Mode flag of the current file, passed to the encryptor for every line; set from the file's
     * one-character header when encryption is on.
     */
    private boolean isOldModel = true;
    private static final SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss:SSS");
    private static final SimpleDateFormat fileFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    /**
     * Lines added since the last drain, counted only after init; reset to zero whenever the cache
     * is drained or dropped.
     */
    private AtomicInteger cacheLogCount = new AtomicInteger(0);
    /**
     * Write tasks dispatched but not yet finished; incremented in log() and decremented by the
     * task's finally block or by the early returns that dispatch nothing.
     */
    private AtomicInteger mRunTask = new AtomicInteger(0);
    private LogCrypto mLogEncryptor;
    /**
     * Characters written since the last flush, counted only for encrypted records.
     */
    private int currFileLength = 0;
    private String mLogPathDir;
    private File currFile;
    /**
     * Guards mWriter; held around each line write, flush, close and reopen so no write sees a
     * closed writer.
     */
    private final Object lock = new Object();

    public FileLogWriter() {
        mLogEncryptor = LogCrypto.getInstance();
    }
    public String getLogDir() {
        return mLogPathDir;
    }

    /**
     * Empty input still marks the writer initialised but opens no file. Otherwise it reuses the
     * most recently modified log file, so a restart keeps appending to it, or names a new one from
     * the current time.
     */
    public void setLogDir(String logDir) {
        if (TextUtils.isEmpty(logDir)) {
            mInit = true;
            return;
        }
        mLogPathDir = logDir;
        File file = new File(mLogPathDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        String logFileName = findLogFileByCurrentTime();
        Log.d("MLog", "setLogPath logFileName：" + logFileName);
        if (TextUtils.isEmpty(logFileName)) {
            logFileName = getLogFileName(System.currentTimeMillis());

        }
        String filePath = mergePath(mLogPathDir, logFileName);
        writeNewFile(filePath);
        mInit = true;
    }

    @Override
    public void init(String logDir, Context context) {
        // Both formatters are static and shared, so zones are set before any file name is derived
        // in setLogDir.
        format1.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        fileFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // Must precede setLogDir, because opening an encrypted file reads LogCrypto.getDeviceIdKey
        // for its header.
        LogCrypto.init(context);
        setLogDir(logDir);
    }

    @Override
    public void log(String tag, String logLevel, String msg) {
        long timestamp = System.currentTimeMillis();
        String date;
        // SimpleDateFormat keeps mutable state, so concurrent loggers serialise on the formatter.
        synchronized (format1) {
            date = format1.format(timestamp);
        }
        String log = new StringBuffer(date)
                .append(' ').append(logLevel)
                .append(' ').append(tag)
                .append(' ').append(msg)
                .append('\n').toString();

        synchronized (mCacheLog) {
            mCacheLog.add(log);
        }

        // Before init the line stays cached and the counter is not touched. After init, a batch is
        // dispatched when this is the 26th line since the last drain, or when at least 1000 ms of
        // elapsed time have passed since the last flush; otherwise the line waits.
        if (!mInit || (cacheLogCount.incrementAndGet() <= CACHE_COUNT_THRESHOLD && !isValidCacheLogTime()))
            return;
        // With more than 200 tasks outstanding, every cached line is discarded instead of queuing
        // another task, bounding memory and queue length; the increment is undone because nothing
        // is dispatched.
        if (mRunTask.incrementAndGet() > MAX_RUNNABLE_COUNT) {
            synchronized (mCacheLog) {
                Log.i("writer", "writeLogToFile::over max limit:MAX_RUNNABLE_COUNT thread:" + String.valueOf(Thread.currentThread().getId()));
                mRunTask.decrementAndGet();
                cacheLogCount.getAndSet(0);
                mCacheLog.clear();
                return;
            }
        }
        dealCacheLog(timestamp);

    }

    /**
     * Drains the cache under its monitor into a private list, so the background task writes a
     * fixed snapshot while new lines keep arriving. When two callers race, the later one finds the
     * list empty and releases its task slot.
     */
    private void dealCacheLog(long timestamp) {

        final List<String> cacheList = new ArrayList();
        synchronized (mCacheLog) {
            cacheLogCount.getAndSet(0);
            if (mCacheLog.isEmpty()) {
                Log.i("writer", "dealCacheLog::list is empty thread:" + String.valueOf(Thread.currentThread().getId()));
                mRunTask.decrementAndGet();
                return;
            }
            cacheList.addAll(mCacheLog);
            mCacheLog.clear();
        }
        // The task writes the snapshot and releases its slot in finally, even when writing throws.
        TaskScheduler.getInstance().execute(21, new Runnable() {
            public void run() {
                try {
                    writeCachedLogs(cacheList, timestamp);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (mRunTask != null)
                        mRunTask.decrementAndGet();
                }
            }
        });

    }

    /**
     * Takes lock per line rather than once, so a rotation can happen between lines; lines arriving
     * while mWriter is null are skipped. Flushing and the size check happen at most once per 1000
     * ms of elapsed time.
     */
    public void writeCachedLogs(List<String> cacheLogs, long timestamps) throws IOException {
        for (String log : cacheLogs) {
            synchronized (lock) {
                if (mWriter != null) {
                    writeNewLogLine(mWriter, log);
                }
            }
        }
        long currTime = SystemClock.elapsedRealtime();
        if (currTime - lastFlushTime >= FLUSH_DURATION_MS) {
            synchronized (lock) {
                if (mWriter != null) {
                    mWriter.flush();
                    currFileLength = 0;
                }
            }
            lastFlushTime = currTime;
            // Size in whole MiB: 3,500,000 bytes >>> 20 gives 3, which reaches logFileMaxSizeMb
            // and triggers rotation; 3,000,000 gives 2 and does not.
            long fileSize = currFile != null ? currFile.length() >>> 20 : 0;
            if (fileSize >= (long) logFileMaxSizeMb) {
                // The new file is named from the timestamp of the log call that triggered this
                // batch; pruning runs after the switch, so its count includes the newly opened
                // file.
                logToNewFile(timestamps);

                deleteOldBakFiles();
            }
        }

    }

    private void logToNewFile(long timestamps) {
        Log.d("MLog", "logToNewFile");
        // Held from close to reopen, so a concurrent write waits for the new file instead of
        // finding no writer.
        synchronized (lock) {
            closeWriter();
            // Names have one-second resolution, so two rotations in the same second reopen the
            // same file, which writeNewFile then appends to.
            String filename = getLogFileName(timestamps);
            String filePath = mergePath(mLogPathDir, filename);
            writeNewFile(filePath);
        }
    }

    /**
     * Produces the zero-padded time pattern followed by -sdk-v2.txt; the fixed-width fields make
     * name order match time order, which deleteExistFilesByMode relies on.
     */
    private String getLogFileName(long timestamps) {
        String str;
        synchronized (fileFormat) {
            str = fileFormat.format(timestamps);
        }
        StringBuilder sb = new StringBuilder(str);
        return sb.append("-sdk-v2").append(".txt").toString();
    }

    /**
     * Inserts a separator only when dir lacks a trailing one, so both "logs" and "logs/" give a
     * single separator.
     */
    private String mergePath(String dir, String name) {
        if (dir.endsWith(File.separator)) {
            return new StringBuilder().append(dir).append(name).toString();
        } else {
            return new StringBuilder().append(dir).append(File.separator).append(name).toString();
        }
    }

    /**
     * Chooses by last-modified time, not by the clock: among names that start with a digit and end
     * in -sdk-v2.txt it returns the newest, or null when the directory is missing, unreadable,
     * empty or has no match.
     */
    private String findLogFileByCurrentTime() {
        File dir = new File(mLogPathDir);
        if (!dir.exists()) {
            return null;
        }
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return null;
        }

        File logDir = null;
        for (File file : files) {
            String name = file.getName();
            if (!TextUtils.isEmpty(name) && name.endsWith("-sdk-v2.txt") && Character.isDigit(name.charAt(0))) {
                if (logDir == null) {
                    logDir = file;
                    continue;
                } else if (file.lastModified() > logDir.lastModified()) {
                    logDir = file;
                }
            }
        }
        return logDir != null ? logDir.getName() : null;
    }

    /**
     * Points currFile at the path, creates it if absent and opens it for appending, replacing
     * mWriter under lock. If opening fails mWriter keeps its previous value, which is null after
     * closeWriter or on first setup, so later writes are skipped.
     */
    private void writeNewFile(String logFilePath) {

        Log.d("MLog", "createWriter logFilePath：" + logFilePath);
        currFile = new File(logFilePath);
        boolean isNewFile = false;
        if (!currFile.exists()) {
            try {
                currFile.createNewFile();
                isNewFile = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        FileWriter fw = null;
        try {
            fw = new FileWriter(currFile, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (fw != null) {
            synchronized (lock) {
                mWriter = new BufferedWriter(fw, 65536);
            }
        }
        // encryptFileLog is read at open time, so setEncryptEnabled has to be called before init
        // for the current file to get or read its header. A file created here gets a fresh marker;
        // an existing one has its marker read back.
        if (encryptFileLog) {
            if (isNewFile) {
                writeEncryptLogHeader();
            } else {
                readEncryptLogHeader();
            }
        }
    }

    /**
     * Collects earlier-format log files: names ending in .txt but not -sdk-v2.txt whose text
     * before the first dot splits into at least six dash-separated fields. Any exception stops the
     * scan and returns what was collected so far.
     */
    private List<File> findOldLogFile(File[] files) {
        List<File> delList = new ArrayList();
        if (files == null || files.length <= 0) {
            return delList;
        }
        try {
            for (int i = 0; i < files.length; i++) {
                String fName = files[i].getName();
                if (TextUtils.isEmpty(fName) || fName.endsWith("-sdk-v2.txt")) {
                    continue;
                }
                if (fName.endsWith(".txt")) {
                    // indexOf cannot return -1 here, since the name ends in .txt.
                    String date = fName.substring(0, fName.indexOf('.'));
                    String[] dates = date.split("-");
                    if (dates.length >= 6) {
                        delList.add(files[i]);
                        continue;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return delList;
    }

    private void deleteOldFiles() {
        File dir = new File(mLogPathDir);
        if (!dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        List<File> oldList = findOldLogFile(files);
        if (oldList != null && oldList.size() > 0) {
            for (File file : oldList) {
                Log.d("MLog", "deleteOldFiles 准备删除老版本file：" + file.getName());
                if (!file.delete()) {
                    Log.e("SDKLogWriter", "delete log file fail");
                }
            }
        }
    }

    /**
     * Removes earlier-format files first, then keeps only the five current-format files with the
     * newest names. Example: with seven such files, the two whose names sort lowest are deleted.
     */
    private void deleteOldBakFiles() {
        deleteOldFiles();
        File dir = new File(mLogPathDir);
        if (!dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return;
        }

        List<File> bakList = new ArrayList();

        for (File file : files) {
            String fName = file.getName();
            if (fName.endsWith("-sdk-v2.txt")) {
                bakList.add(file);
            }
        }

        if (bakList.size() <= maxBackFileNum) {
            return;
        }

        File[] flist = new File[bakList.size()];
        for (int i = 0; i < flist.length; i++) {
            flist[i] = bakList.get(i);
            Log.d("MLog", "deleteOldBakFiles 删除前file：" + flist[i].getName());
        }
        deleteExistFilesByMode(flist, maxBackFileNum);
    }

    /**
     * mode is the number of files to keep; files is sorted in place.
     */
    private void deleteExistFilesByMode(File[] files, int mode) {
        // Newest names first, so everything from index mode onwards is the oldest
        Arrays.sort(files, new Comparator() {
            public int compare(Object first, Object second) {
                return compareFiles((File) first, (File) second);
            }

            public int compareFiles(File firstFile, File secondFile) {
                return secondFile.getName().compareTo(firstFile.getName());
            }
        });
        for (int j = mode; j < files.length; j++) {
            File file = files[j];
            Log.d("MLog", "deleteOldFiles 准备删除file：" + file.getName());
            if (!file.delete()) {
                Log.e("SDKLogWriter", "delete log file fail");
            }
        }
    }

    /**
     * Writes and flushes one line immediately, bypassing the cache and batching, still encrypted
     * when enabled; does nothing without a writer.
     */
    @Override
    public void writeLine(String logDate) {
        try {
            synchronized (lock) {
                if (mWriter != null) {
                    writeNewLogLine(mWriter, logDate);
                    mWriter.flush();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void closeWriter() {
        try {
            synchronized (lock) {
                if (mWriter != null) {
                    BufferedWriter writer = mWriter;
                    // The field is cleared before flushing, so a failing flush or close still
                    // leaves no closed writer visible to other threads.
                    mWriter = null;
                    writer.flush();
                    writer.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes the one-character marker as the file's first content: "1" when LogCrypto has no
     * device id key, "0" when it has one, and records the same choice in isOldModel for the lines
     * that follow.
     */
    private void writeEncryptLogHeader() {
        if (currFile == null) return;
        try {
            synchronized (lock) {
                if (mWriter != null) {
                    isOldModel = TextUtils.isEmpty(LogCrypto.getDeviceIdKey());
                    mWriter.write(isOldModel ? "1" : "0");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the first character of an existing file to restore isOldModel; an empty file counts as
     * "1".
     */
    private void readEncryptLogHeader() {
        if (currFile == null) return;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(currFile));
            char[] ch = new char[1];
            int num = br.read(ch, 0, 1);
            if (num > 0) {
                isOldModel = new String(ch).equalsIgnoreCase("1");
            } else {
                isOldModel = true;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        if (br != null) {
            try {
                br.close();
            } catch (IOException e) {
            }
        }
        // A file marked "0" cannot be continued without a device id key, so logging moves to a new
        // file, whose header then normally gets marker "1".
        if (!isOldModel && TextUtils.isEmpty(LogCrypto.getDeviceIdKey())) {
            Log.d("MLog", "log file can not get device id key");
            logToNewFile(System.currentTimeMillis());
        }
    }

    /**
     * A null writer or empty text writes nothing. In encrypted mode each record is a length field
     * from LogCrypto.formatLength, the ciphertext and a fixed separator, so a reader can split
     * records; an empty ciphertext writes nothing.
     */
    private void writeNewLogLine(BufferedWriter writer, String logString) throws IOException {
        if (!(writer == null || TextUtils.isEmpty(logString))) {
            if (encryptFileLog) {
                String decodeLog = mLogEncryptor.encrypt(logString, isOldModel);
                if (!TextUtils.isEmpty(decodeLog)) {
                    String finalString = new StringBuilder().append(LogCrypto.formatLength(decodeLog.length())).append(decodeLog).append("x-={").toString();
                    writer.write(finalString);

                    currFileLength += finalString.length();
                    // Flushes at every 32768 characters of encrypted output, half the
                    // 65536-character buffer, and restarts the count.
                    if (currFileLength >= 32768) {
                        writer.flush();
                        currFileLength = 0;
                    }
                }
            } else {
                // Plain lines rely on the BufferedWriter draining itself when full and on the
                // periodic flush.
                writer.write(logString);
            }
        }
    }

    /**
     * Uses elapsedRealtime, which ignores wall-clock changes. With lastFlushTime starting at 0,
     * the first log after init normally dispatches at once.
     */
    private boolean isValidCacheLogTime() {
        long currTime = SystemClock.elapsedRealtime();
        return currTime - lastFlushTime >= FLUSH_DURATION_MS;
    }

    public void setEncryptEnabled(boolean needEncrypt) {
        encryptFileLog = needEncrypt;
    }

    @Override
    public boolean isEncryptEnabled() {
        return encryptFileLog;
    }
}
