/*
 * Buffers formatted log lines in memory and writes them in batches on a background scheduler to a
 * rotating text file, optionally encrypting each entry. log() formats and caches a line; once more
 * than 25 lines are pending or a second has passed since the last periodic flush, scheduleFlush
 * moves the cache into a task that calls writeCache. writeCache writes under writeLock, flushes,
 * and once the file reaches 3 MB switches to a new timestamped file and trims older ones. init
 * must run first: it sets time zones, initializes LogCrypto and opens the writer through
 * setLogPath, which sets ready.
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

public class SDKLogWriter implements ISDKLogWriter {
    private static final int BUFFER_SIZE = 65536;
    private static final long FLUSH_INTERVAL_MS = 1000L;
    private static final int MAX_BAK_FILES = 5;
    private static final int MAX_BATCH_COUNT = 25;
    private static final int MAX_LOG_FILE_SIZE_MB = 3;
    private static final int MAX_RUNNABLE_COUNT = 200;
    /**
     * SimpleDateFormat is not thread-safe, so every use synchronizes on the format object; "kk" is
     * hour 1-24, so midnight prints as 24.
     */
    private static final SimpleDateFormat LINE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss:SSS");
    private static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private BufferedWriter writer;
    private String logPath;
    private File logFile;

    /**
     * Until setLogPath sets this, log() only caches lines; they are written by the first flush
     * scheduled after it becomes true.
     */
    private volatile boolean ready = false;
    private final ArrayList<String> logCache = new ArrayList<>();
    /**
     * Measured with elapsedRealtime and advanced only when writeCache does its periodic flush;
     * isFlushDue reads the same value.
     */
    private long lastFlushTime = 0;
    private boolean encryptEnabled = false;
    /**
     * Passed to cipher.encrypt for every entry; set from the device key when a file is created, or
     * from the file's first character when one is reopened.
     */
    private boolean keyMissing = true;

    private final Object writeLock = new Object();
    /**
     * pendingCount counts lines logged since the last scheduling; runningCount counts flush tasks
     * not yet finished, and each increment is undone on the empty, over-limit or task-finished
     * path.
     */
    private AtomicInteger pendingCount = new AtomicInteger(0);
    private AtomicInteger runningCount = new AtomicInteger(0);

    private LogCrypto cipher = LogCrypto.getInstance();
    /**
     * Characters of encrypted output written since the last flush, used by writeEntry to flush
     * early.
     */
    private int bytesSinceFlush = 0;

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        // An empty path still sets ready, but no writer is opened, so scheduled batches are
        // dropped by writeCache's null-writer check.
        if (TextUtils.isEmpty(logPath)) {
            ready = true;
            return;
        }
        this.logPath = logPath;
        File fileDir = new File(this.logPath);
        boolean dirExists = fileDir.exists();
        if (!dirExists) {
            fileDir.mkdirs();
        }
        // Reopens the most recently modified existing log so a restart appends to it; a new
        // timestamped file is made only when none matches.
        String logFileName = findLatestFileName();
        Log.d("MLog", "setLogPath logFileName：" + logFileName);
        if (TextUtils.isEmpty(logFileName)) {
            logFileName = buildFileName(System.currentTimeMillis());
        }
        openWriter(joinPath(this.logPath, logFileName));
        ready = true;
    }

    @Override
    public void init(String logPath, Context context) {
        // The formats are static, so this time zone applies to every instance.
        LINE_TIME_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        FILE_NAME_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        LogCrypto.init(context);
        // LogCrypto is initialized before the writer opens because openWriter reads the device key
        // when encryption is already enabled.
        setLogPath(logPath);
    }

    @Override
    public void log(String tag, String level, String msg) {
        long curTime = System.currentTimeMillis();
        String time;
        synchronized (LINE_TIME_FORMAT) {
            time = LINE_TIME_FORMAT.format(curTime);
        }
        // Each line reads "time tag level msg" plus a newline.
        String logMsg = new StringBuffer(time).append(' ').append(tag).append(' ').append(level).append(' ').append(msg).append('\n').toString();
        synchronized (logCache) {
            logCache.add(logMsg);
        }
        if (!ready) {
            return;
        }
        // For example the 26th line since the last scheduling triggers a flush, as does any line
        // once 1000 ms have passed since the last periodic flush.
        if (pendingCount.incrementAndGet() > MAX_BATCH_COUNT || isFlushDue()) {
            // With more than 200 tasks in flight, every cached line is discarded instead of
            // queueing another task, and this call's own slot is given back.
            if (runningCount.incrementAndGet() > MAX_RUNNABLE_COUNT) {
                synchronized (logCache) {
                    Log.i("writer", "writeLogToFile::over max limit:MAX_RUNNABLE_COUNT" + " thread:" + Thread.currentThread().getId());
                    runningCount.decrementAndGet();
                    pendingCount.getAndSet(0);
                    logCache.clear();
                }
            } else {
                scheduleFlush(curTime);
            }
        }
    }

    private void scheduleFlush(final long time) {
        // The cache is copied and cleared under its lock, so the task writes without holding it
        // and new lines go into the emptied list.
        final List<String> cacheList = new ArrayList<>();
        synchronized (logCache) {
            pendingCount.getAndSet(0);
            // Another caller may already have drained the cache, so this one releases its task
            // slot and schedules nothing.
            if (logCache.isEmpty()) {
                Log.i("writer", "dealCacheLog::list is empty thread:" + Thread.currentThread().getId());
                runningCount.decrementAndGet();
                return;
            }
            cacheList.addAll(logCache);
            logCache.clear();
        }
        TaskScheduler.getInstance().execute(21, new Runnable() {

            @Override
            public void run() {
                try {
                    writeCache(cacheList, time);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs even when writing throws, so a failed batch still frees its slot in
                    // runningCount.
                    if (runningCount != null) {
                        runningCount.decrementAndGet();
                    }
                }
            }
        });
    }

    /**
     * Produces "yyyy-MM-dd-HH-mm-ss-sdk-v2.txt" in GMT+8; the fixed-width fields make name order
     * match time order, which deleteFilesFrom relies on.
     */
    private String buildFileName(long time) {
        String date;
        synchronized (FILE_NAME_FORMAT) {
            date = FILE_NAME_FORMAT.format(time);
        }
        return new StringBuilder(date).append("-sdk-v2.txt").toString();
    }

    /**
     * For "/logs" and "a.txt" the builder holds "/logs", dir becomes the separator, giving
     * "/logs/a.txt"; for "/logs/" the builder starts empty and dir is appended whole.
     */
    private String joinPath(String dir, String fileName) {
        StringBuilder builder;
        if (!dir.endsWith(File.separator)) {
            builder = new StringBuilder().append(dir);
            dir = File.separator;
        } else {
            builder = new StringBuilder();
        }

        return builder.append(dir).append(fileName).toString();
    }

    /**
     * Considers only names ending in "-sdk-v2.txt" that start with a digit, and picks the one with
     * the newest modification time, not the newest name.
     */
    private String findLatestFileName() {
        File logDir = new File(logPath);
        if (!logDir.exists()) {
            return null;
        }
        File[] fileList = logDir.listFiles();
        if (fileList == null || fileList.length == 0) {
            return null;
        }
        File latestFile = null;
        for (File file : fileList) {
            String name = file.getName();
            if (TextUtils.isEmpty(name) || !name.endsWith("-sdk-v2.txt")) {
                continue;
            }
            if (!Character.isDigit(name.charAt(0))) {
                continue;
            }
            if (latestFile == null || file.lastModified() > latestFile.lastModified()) {
                latestFile = file;
            }
        }
        return latestFile != null ? latestFile.getName() : null;
    }

    public void writeCache(List<String> cacheLog, long time) throws IOException {
        // The lock is taken per line, so writeLine and rotation can run between lines of a batch;
        // lines are skipped while there is no writer.
        for (String logMsg : cacheLog) {
            synchronized (writeLock) {
                if (writer != null) {
                    writeEntry(writer, logMsg);
                }
            }
        }
        long now = SystemClock.elapsedRealtime();
        if (now - lastFlushTime >= FLUSH_INTERVAL_MS) {
            synchronized (writeLock) {
                if (writer != null) {
                    writer.flush();
                    bytesSinceFlush = 0;
                }
            }
            lastFlushTime = now;
            long size = this.logFile != null ? this.logFile.length() : 0;
            // The shift gives whole mebibytes: 3,145,728 bytes gives 3 and rotates, 3,145,727
            // gives 2. Size is read after the flush so buffered data is counted.
            if (size >>> 20 >= MAX_LOG_FILE_SIZE_MB) {
                // The new file is named from the batch's log time, not from the time of writing.
                switchToNewFile(time);
                trimBakFiles();
            }
        }
    }

    private void switchToNewFile(long time) {
        Log.d("MLog", "logToNewFile");
        // Held from close to reopen, so a concurrent write waits for the new file instead of
        // finding no writer.
        synchronized (writeLock) {
            closeWriter();
            // closeWriter and openWriter lock writeLock again, which works because Java monitors
            // are reentrant.
            String logFileName = buildFileName(time);
            openWriter(joinPath(logPath, logFileName));
        }
    }

    private void openWriter(String filePath) {
        Log.d("MLog", "createWriter logFilePath：" + filePath);
        boolean newFile = false;
        logFile = new File(filePath);
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
                newFile = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileWriter fileWriter = null;
        try {
            // Opened in append mode so a reopened file keeps its earlier entries.
            fileWriter = new FileWriter(logFile, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (fileWriter != null) {
            synchronized (writeLock) {
                writer = new BufferedWriter(fileWriter, BUFFER_SIZE);
            }
        }

        // A new file gets the key flag as its first character; a reopened file's flag is read back
        // so keyMissing matches how its existing entries were encrypted.
        if (encryptEnabled) {
            if (newFile) {
                writeKeyFlag();
            } else {
                readKeyFlag();
            }
        }
    }

    /**
     * Picks ".txt" files not in the current naming scheme whose name before the first dot has at
     * least six dash-separated parts, such as "yyyy-MM-dd-HH-mm-ss.txt"; "app-log.txt" has two and
     * is kept.
     */
    private List<File> listOldLogFiles(File[] fileList) {
        List<File> removeFileList = new ArrayList<>();
        if (fileList == null || fileList.length <= 0) {
            return removeFileList;
        }

        try {
            for (int i = 0; i < fileList.length; i++) {
                String fileName = fileList[i].getName();
                if (TextUtils.isEmpty(fileName) || fileName.endsWith("-sdk-v2.txt")) {
                    continue;
                }
                if (!fileName.endsWith(".txt")) {
                    continue;
                }
                fileName = fileName.substring(0, fileName.indexOf('.'));
                String[] dateStr = fileName.split("-");
                if (dateStr.length >= 6) {
                    removeFileList.add(fileList[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return removeFileList;
    }


    /**
     * Removes files from the older naming scheme; a failed delete is only logged.
     */
    private void deleteOldFiles() {
        File logDir = new File(logPath);
        if (!logDir.exists()) {
            return;
        }
        File[] fileList = logDir.listFiles();
        List<File> removeFileList = listOldLogFiles(fileList);
        if (removeFileList == null || removeFileList.size() <= 0) {
            return;
        }

        for (File f : removeFileList) {
            Log.d("MLog", "deleteOldFiles 准备删除老版本file：" + f.getName());
            boolean result = f.delete();
            if (!result) {
                Log.e("SDKLogWriter", "delete log file fail");
            }
        }
    }

    private void trimBakFiles() {
        deleteOldFiles();

        File logDir = new File(logPath);
        if (!logDir.exists()) {
            return;
        }

        File[] fileArray = logDir.listFiles();
        if (fileArray == null || fileArray.length == 0) {
            return;
        }
        List<File> removeFile = new ArrayList<>();
        // Counts every current-scheme file, including the one just opened, which normally carries
        // the latest timestamp.
        for (File file : fileArray) {
            String fileName = file.getName();
            if (fileName.endsWith("-sdk-v2.txt")) {
                removeFile.add(file);
            }
        }
        if (removeFile.size() <= MAX_BAK_FILES) {
            return;
        }
        File[] files = new File[removeFile.size()];
        for (int i = 0; i < files.length; i++) {
            files[i] = removeFile.get(i);
            Log.d("MLog", "deleteOldBakFiles 删除前file：" + files[i].getName());
        }

        // Keeps the five newest names: with seven files, the sort places the two oldest at
        // positions 5 and 6 and only those are deleted.
        deleteFilesFrom(files, 5);
    }

    private void deleteFilesFrom(File[] fileArray, int index) {
        // Sort by name descending (newest first), then delete everything from index on.
        Arrays.sort(fileArray, new Comparator() {
            @Override
            public int compare(Object obj1, Object obj2) {
                File file1 = (File) obj1;
                File file2 = (File) obj2;
                return compareByName(file1, file2);
            }

            public int compareByName(File file1, File file2) {
                String fileName1 = file1.getName();
                String fileName2 = file2.getName();
                return fileName2.compareTo(fileName1);
            }
        });
        for (int i = index; i < fileArray.length; i++) {
            File f = fileArray[i];
            Log.d("MLog", "deleteOldFiles 准备删除file：" + f.getName());
            boolean result = f.delete();
            if (!result) {
                Log.e("SDKLogWriter", "delete log file fail");
            }
        }
    }

    @Override
    public void writeLine(String logLine) {
        try {
            synchronized (writeLock) {
                if (writer != null) {
                    writeEntry(writer, logLine);
                    writer.flush();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void closeWriter() {
        try {
            synchronized (writeLock) {
                if (writer != null) {
                    // The field is cleared before flushing and closing, so no other thread picks
                    // up a writer that is being closed.
                    BufferedWriter closing = writer;
                    writer = null;
                    closing.flush();
                    closing.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // The first character of a new log file records whether the device key was missing ("1") or not ("0").
    private void writeKeyFlag() {
        if (logFile == null) {
            return;
        }
        try {
            synchronized (writeLock) {
                if (writer != null) {
                    // Stored in keyMissing so the entries that follow are encrypted to match the
                    // flag; the file is new and empty, so this character comes first.
                    String id = LogCrypto.getDeviceIdKey();
                    keyMissing = TextUtils.isEmpty(id);
                    writer.write(keyMissing ? "1" : "0");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void readKeyFlag() {
        if (logFile == null) {
            return;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(logFile));
            char[] chars = new char[1];
            // An empty file has no flag and is treated as written without the key.
            int sz = reader.read(chars, 0, 1);
            if (sz > 0) {
                String flag = new String(chars);
                keyMissing = flag.equalsIgnoreCase("1");
            } else {
                keyMissing = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
            }
        }
        // A file written with the key ("0") cannot be continued when the key is now unavailable,
        // so logging moves to a fresh file, which gets its own flag.
        if (!keyMissing && TextUtils.isEmpty(LogCrypto.getDeviceIdKey())) {
            Log.d("MLog", "log file can not get device id key");
            switchToNewFile(System.currentTimeMillis());
        }
    }

    private void writeEntry(BufferedWriter writer, String logLine) throws IOException {
        if (writer == null) {
            return;
        }
        if (TextUtils.isEmpty(logLine)) {
            return;
        }
        // An encrypted entry is framed as a length prefix from LogCrypto.formatLength, the
        // ciphertext, then "x-={"; an empty ciphertext writes nothing.
        if (encryptEnabled) {
            logLine = cipher.encrypt(logLine, keyMissing);
            if (!TextUtils.isEmpty(logLine)) {
                String cipherLog = new StringBuilder().append(LogCrypto.formatLength(logLine.length()))
                        .append(logLine)
                        .append("x-={").toString();
                writer.write(cipherLog);
                bytesSinceFlush += cipherLog.length();

                // Flushes early after 32768 characters of encrypted output; plain lines are not
                // counted and wait for the periodic flush.
                if (bytesSinceFlush >= 32768) {
                    writer.flush();
                    bytesSinceFlush = 0;
                }
            }
        } else {
            writer.write(logLine);
        }
    }

    private boolean isFlushDue() {
        long time = SystemClock.elapsedRealtime();
        return time - lastFlushTime >= FLUSH_INTERVAL_MS;
    }

    /**
     * Must be set before init for the key flag to be written or read when the file opens; a later
     * change only affects entries that follow, in a file opened without a flag.
     */
    public void setEncryptEnabled(boolean encryptEnabled) {
        this.encryptEnabled = encryptEnabled;
    }

    @Override
    public boolean isEncryptEnabled() {
        return encryptEnabled;
    }
}
