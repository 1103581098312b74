/*
 * Keeps a server-aligned clock as a wall time plus the System.nanoTime reading taken when it was
 * set, so now() advances monotonically from the last accepted update. Updates come from sync,
 * which calls NetworkManager.fetchHealthStatus on its own thread, or from updateTime;
 * updateIfNewer accepts only equal or higher confidence, and each accepted update is appended to a
 * tab-separated record file and reported to the listener. init reads that file back, trimming it
 * to its last 100 lines, and restores only a confidence, never the recorded time. lock serializes
 * sync and updates; baseLock keeps the two base values consistent.
 */
package com.sankuai.ng.common.time;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 持久化的时间提供者
 */
public class PersistentTimeProvider extends AbstractTimeProvider {
    /**
     * 当前的时间, 13位时间戳
     */
    private long baseWallTime;

    /**
     * 时间修改调用nanoTime纳秒时间戳
     */
    private long baseNanoTime;

    /**
     * 置信度
     */
    private int confidence;

    /**
     * 状态锁
     */
    private ReentrantLock lock = new ReentrantLock();

    /**
     * 基准时间读写锁
     */
    private final Object baseLock = new Object();

    /**
     * 时间同步监听
     */
    private TimeSyncListener listener;

    /**
     * 持久化记录文件路径
     */
    private String filePath;

    /**
     * Instantiates a new Persistent time provider.
     *
     * @param listener 时间同步监听
     * @param filePath 持久化记录文件路径
     */
    public PersistentTimeProvider(TimeSyncListener listener, String filePath) {
        this.listener = listener;
        this.filePath = filePath;
    }

    @Override
    public int getConfidence() {
        return confidence;
    }

    @Override
    protected TimeSyncListener getListener() {
        return listener;
    }

    @Override
    public void init() {
        // Starts from the local clock with the lowest confidence; the record file can raise only
        // the confidence.
        this.baseWallTime = System.currentTimeMillis();
        this.baseNanoTime = System.nanoTime();
        this.confidence = TimeSyncConfig.MIN_CONFIDENCE;
        List<String> records = readLines(filePath);
        // listener is called here without a null check, so init needs a non-null listener.
        listener.onTimeLog("read lines:" + records);
        if (records.size() <= 0) {
            return;
        }
        trimRecordFile(records);
        TimeRecord timeRecord = parseRecord(records.get(records.size() - 1));
        if (timeRecord == null) {
            return;
        }
        listener.onTimeLog("init confidence:" + timeRecord.confidence + ":" + (timeRecord.serverTime - timeRecord.localTime)
                + ":" + baseWallTime + ":" + timeRecord.localTime);
        // Example: last record local 1,000,000, server 1,030,000, confidence 60, and a system
        // clock now past 1,000,000: the 30 s skew is under 2 min, so confidence becomes
        // DEFAULT_CONFIDENCE (20). A 3 min skew, a stored confidence of 0, or a clock not later
        // than the record keeps 0.
        if (Math.abs(timeRecord.serverTime - timeRecord.localTime) < TimeUnit.MINUTES.toMillis(2)
                && timeRecord.confidence > TimeSyncConfig.MIN_CONFIDENCE
                && baseWallTime > timeRecord.localTime) {
            confidence = TimeSyncConfig.DEFAULT_CONFIDENCE;
        }
    }

    @Override
    public void sync() {
        if (confidence >= TimeSyncConfig.MAX_CONFIDENCE) {
            return;
        }
        // Returns at once while a sync or update holds the lock, so overlapping calls do not start
        // extra threads.
        if (lock.isLocked()) {
            return;
        }
        try {
            Thread timeSyncThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Another thread may have taken the lock between the isLocked check and
                        // here; this one then exits.
                        if (!lock.tryLock()) {
                            return;
                        }
                        //有可能数据格式有问题，重试
                        for (int i = 0; i < 5; i++) {
                            long ts1 = System.nanoTime();
                            try {
                                ApiResponse<Long> rsp = NetworkManager.fetchHealthStatus();
                                // A null response or null data counts as a failed attempt and
                                // moves to the next of the 5 tries without a report.
                                if (rsp != null && rsp.getData() != null) {
                                    long ts2 = System.nanoTime();
                                    long delta = ts2 - ts1;
                                    long ms = TimeUnit.NANOSECONDS.toMillis(delta);
                                    int confidence = TimeSyncConfig.MAX_CONFIDENCE;
                                    if (ms > TimeUnit.SECONDS.toMillis(1)) {
                                        // Confidence drops by the whole seconds of round trip once
                                        // it passes 1 s, and the server time is moved back by half
                                        // of it: 2500 ms gives 98 and data minus 1250.
                                        confidence = (int) (TimeSyncConfig.MAX_CONFIDENCE - TimeUnit.MILLISECONDS.toSeconds(ms));
                                    }
                                    // The thread still holds lock here; updateIfNewer's tryLock
                                    // succeeds because ReentrantLock is reentrant, and its finally
                                    // releases only that inner hold.
                                    PersistentTimeProvider.this.updateTime(rsp.getData() - ms / 2, confidence);
                                    return;
                                }
                            } catch (Exception e) {
                                if (listener != null) {
                                    listener.onTimeSyncException("\u4e3b\u52a8\u5bf9\u65f6\u51fa\u9519", e);
                                }
                            }
                        }
                    } catch (Exception e) {

                    } finally {
                        if (lock.isHeldByCurrentThread()) {
                            lock.unlock();
                        }
                    }
                }
            });
            timeSyncThread.start();
            // Waits at most 1 s; a slower sync keeps running in the background and applies its
            // result when it ends.
            timeSyncThread.join(1000);
        } catch (Exception e) {
            if (listener != null) {
                listener.onTimeSyncException("\u7b49\u5f85\u7f51\u7edc\u5bf9\u65f6\u51fa\u9519", e);
            }
        }
    }

    @Override
    public long now() {
        long wall;
        long nano;
        synchronized (baseLock) {
            wall = baseWallTime;
            nano = baseNanoTime;
        }
        // Example: base 1,000,000 ms and 2.5 s of nanoTime since it was set give 1,002,500.
        return wall + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nano);
    }

    private boolean persistRecord() {
        long localTime = System.currentTimeMillis();
        long timestamp = now();
        // Line format is system time, provider time and confidence, tab-separated, matching the
        // three fields parseRecord reads.
        String confidence = localTime + "\t" + timestamp + "\t" + this.confidence + "\n";
        if (filePath == null || filePath.length() <= 0) {
            return false;
        }
        File file = new File(filePath);
        FileWriter fileWriter = null;
        try {
            // Appends, so the file grows until the next init trims it to 100 lines.
            if (file.exists() || file.createNewFile()) {
                fileWriter = new FileWriter(file, true);
            } else {
                listener.onTimeSyncException("\u521b\u5efa\u6587\u4ef6\u5931\u8d25:" + filePath, new RuntimeException());
                return false;
            }
            fileWriter.write(confidence);
        } catch (Exception e) {
            listener.onTimeSyncException("\u4fdd\u5b58\u8bb0\u5f55\u5931\u8d25:" + filePath + ":" + confidence, e);
            return false;
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception e) {

                }
            }
        }
        return true;
    }

    @Override
    public void updateTime(long wallTime, int timeConfidence) {
        if (!updateIfNewer(wallTime, timeConfidence)) {
            return;
        }
        persistRecord();
        // Calls the listener directly instead of notifySynced, so every accepted update is
        // reported, not only state changes.
        if (listener != null) {
            // 更新的时候认为是成功的
            listener.onTimeSyncComplete(System.currentTimeMillis(), now());
        }
    }

    private TimeRecord parseRecord(String line) {
        if (line == null || line.length() <= 0) {
            return null;
        }
        String[] fields = line.split("\t");
        if (fields.length != 3) {
            return null;
        }
        try {
            TimeRecord timeRecord = new TimeRecord();
            timeRecord.localTime = Long.parseLong(fields[0]);
            timeRecord.serverTime = Long.parseLong(fields[1]);
            timeRecord.confidence = Integer.parseInt(fields[2]);
            return timeRecord;
        } catch (Exception e) {
            listener.onTimeLog("parseRecord error:" + line);
        }
        return null;
    }

    private List<String> readLines(String filePath) {
        List<String> records = new ArrayList<>();
        File file = new File(filePath);
        // A missing file gives an empty list, which makes init keep the lowest confidence.
        if (!file.exists()) {
            listener.onTimeLog("file not exist:" + filePath);
            return records;
        }
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                records.add(line);
            }
        } catch (Exception e) {
            listener.onTimeSyncException("read file error:" + filePath, e);
            throw new RuntimeException(e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {

                }
            }
        }
        return records;

    }

    public boolean updateIfNewer(long wallTime, int timeConfidence) {
        // Example with confidence 20 and now() at 10,000: (10,500, 20) is rejected as within 1 s,
        // (12,000, 20) and (9,000, 30) are accepted, and (any, 15) is rejected.
        if (timeConfidence < confidence) {
            return false;
        }
        if (timeConfidence == confidence && Math.abs(wallTime - now()) < TimeUnit.SECONDS.toMillis(1)) {
            return false;
        }
        try {
            // Waits up to 2 s; on timeout the update is dropped and false is returned.
            if (lock.tryLock(2, TimeUnit.SECONDS)) {
                // Rechecked under the lock since another update may have raised confidence after
                // the first check.
                if (timeConfidence < confidence) {
                    return false;
                }
                synchronized (baseLock) {
                    this.baseWallTime = wallTime;
                    // Wall time and nanoTime are set together under baseLock, so now() never pairs
                    // one update's wall time with another's nanoTime.
                    this.baseNanoTime = System.nanoTime();
                }
                this.confidence = timeConfidence;
                return true;
            }
        } catch (Exception e) {
            listener.onTimeSyncException("\u66f4\u65b0\u8bb0\u5f55\u5931\u8d25:" + wallTime + ":" + timeConfidence, e);
        } finally {
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
        return false;
    }

    private void trimRecordFile(List<String> lines) {
        if (lines.size() <= 100) {
            return;
        }
        if (filePath == null || filePath.length() <= 0) {
            return;
        }
        File file = new File(filePath);
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(file);
            for (int i = lines.size() - 100; i < lines.size(); i++) {
                fileWriter.write(lines.get(i) + "\n");
            }
        } catch (Exception e) {
            listener.onTimeSyncException("trunkRecordFile:" + filePath, e);
            throw new RuntimeException(e);
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * 时间记录对象
     */
    class TimeRecord {
        /**
         * 本地时间
         */
        long localTime;

        /**
         * 服务器时间
         */
        long serverTime;

        /**
         * 置信度
         */
        int confidence;
    }
}
