/*
 * Runs one consumer loop that drains a shared queue of LogEvent2 items and dispatches each by
 * action: WRITE hands a task to storage, SEND builds a LogSender and runs it on a separate
 * executor, FLUSH flushes the writer, and ROLLOVER prunes old files and writes a log entry. The
 * uploader is created on the first handled event and reused afterwards. While a send is in flight
 * (lastState 10001), later SEND events are parked in pendingQueue. The sender's state callback on
 * 10002 moves them back and wakes the loop. Results reach the caller through the Handler as
 * message 273.
 */
package com.dianping.networklog;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.dianping.networklog.monitor.MonitorReporter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

/** 异步发送线程，负责从队列消费任务并驱动 LogSender 上报。 */
public class LogSendThread implements Runnable {

    /**
     * Supplied by the constructor; run() polls it, while sendLogToNet and the sender state
     * callback also add events to it.
     */
    private final ConcurrentLinkedQueue<LogEvent2> logQueue;
    /**
     * SEND events deferred while lastState is 10001; guarded together with lastState by stateLock.
     */
    private final ConcurrentLinkedQueue<LogEvent2> pendingQueue = new ConcurrentLinkedQueue<>();
    private final LogStorage storage;
    private final UploadPolicy policy;
    private final Handler handler;
    private final LogValidator validator;
    private volatile boolean running = true;
    /**
     * False while run() may be blocked in waitLock.wait() and true while the loop is draining;
     * wake() reads it before taking the lock.
     */
    private volatile boolean waiting;
    private final Object waitLock = new Object();
    private LoganProtocolRouter uploader;
    private String logDir;
    /**
     * Cached result of the free-space check. lastSpaceCheck starts at 0, so the first ROLLOVER
     * always computes it.
     */
    private boolean hasSpace;
    /**
     * Time of the last non-shard cleanup; it starts at 0, so isWithinDay() is false and the first
     * ROLLOVER outside shard mode runs the cleanup.
     */
    private long lastCheckTime;
    private long lastSpaceCheck;
    /**
     * Last LoganConfig.maxSize seen in shard mode; a change from it forces storage.attachProtocol.
     */
    private long lastSize;
    /**
     * Set by a maxSize change or by the 10002 state callback on the executor thread, and consumed
     * in handleTask, which reattaches the protocol to storage.
     */
    private volatile boolean needsReset;
    /**
     * Latest state reported by the running sender; 10001 blocks new sends until the sender reports
     * another state.
     */
    private int lastState;
    private final Object stateLock = new Object();
    /**
     * Decides which LogSender implementation handles a record.
     */
    private SenderFactory senderFactory = new DefaultSenderFactory();

    static class DefaultSenderFactory implements SenderFactory {
        @Override
        public LogSender create(LogRecord record) {
            // File (shard) records go to GetLogSender and all other records to PostLogSender.
            return record.isFileRecord ? new GetLogSender(record) : new PostLogSender(record);
        }
    }
    /**
     * Senders run on this executor, off the queue thread, so the loop keeps draining and parking
     * events while an upload runs.
     */
    private final ExecutorService sendExecutor = com.sankuai.android.jarvis.JarvisExecutor.newExecutor("LoganSend");

    /** 构造发送线程并注入日志队列、存储及校验组件。 */
    public LogSendThread(ConcurrentLinkedQueue<LogEvent2> queue,
                         LogStorage storage,
                         UploadPolicy policy,
                         Handler handler,
                         LogValidator validator) {
        this.logQueue = queue;
        this.storage = storage;
        this.policy = policy;
        this.handler = handler;
        this.validator = validator;
    }

    /** 根据开关决定使用当前还是默认日志等级。 */
    private int resolveLevel(boolean useCurrent) {
        // A logLevel of -1 means no configured level, so 1 is used as the input; for example, -1
        // with useCurrent true returns LevelUtil.getLevel(1).
        if (LoganConfig.logLevel == -1) {
            if (useCurrent) {
                return LevelUtil.getLevel(1);
            }
            return LevelUtil.getDefaultLevel(1);
        }
        if (useCurrent) {
            return LevelUtil.getLevel(LoganConfig.logLevel);
        }
        return LevelUtil.getDefaultLevel(LoganConfig.logLevel);
    }

    /** 获取设备 ID，优先使用 Android ID，若不可用则返回默认值。 */
    private String getDeviceId(Context context) {
        String deviceId = "";
        ContentResolver resolver = context.getContentResolver();
        try {
            // Any exception while reading ANDROID_ID is swallowed, leaving the empty string so the
            // fallback below applies.
            deviceId = (resolver != null) ? Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) : "";
        } catch (Exception ignore) {
        }
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // Fixed fallback identifier built from a char array, used when no Android ID is available.
        return new String(new char[]{'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', '0'});
    }

    /** 分片模式下把任务交给存储处理。 */
    private void reportTask(TaskInfo task) {
        // Outside shard mode, or without storage, WRITE events do nothing.
        if (LoganConfig.useShard && storage != null) {
            storage.reportTask(uploader, task.taskId);
        }
    }

    /** 将记录转换为 sender 并发送到网络。 */
    private void sendLogToNet(LogRecord record) {
        Log.d("LoganThread", "doSendLog2Net");
        // The record is dropped without posting any result when logDir is unset, the record is
        // null, or required fields are missing.
        if (TextUtils.isEmpty(logDir) || record == null || !record.isValid()) {
            return;
        }
        // Whatever the caller set, the device id is replaced here with the instance id.
        record.deviceId = LoganInstanceId.getInstanceId(LoganConfig.getContext());
        // A validator rejection is reported to the handler as -105, and nothing is sent.
        if (!validator.validate(record)) {
            postResult(record.taskKey, -105);
            return;
        }
        // A record flagged needsInit takes its file or non-file mode from the current shard
        // setting once, then keeps it.
        if (record.needsInit) {
            record.isFileRecord = LoganConfig.useShard;
            record.needsInit = false;
        }
        if (record.isFileRecord) {
            File logFile = storage.getLogFile(record.fileName);
            boolean fileValid = logFile != null && logFile.length() > 0;
            // For a non-empty shard file, a shallow non-file copy of the record is queued as a new
            // SEND, so it is later sent through the PostLogSender path. storage.flushTo then runs
            // with the uploader before this record's parts are computed.
            if (fileValid) {
                LogRecord pendingRecord = record.copy();
                pendingRecord.isFileRecord = false;
                LogEvent2 pendingEvent = new LogEvent2();
                pendingEvent.record = pendingRecord;
                pendingEvent.action = LogEvent2.Action.SEND;
                logQueue.add(pendingEvent);
                storage.flushTo(uploader);
            }
        }
        // The original record keeps isFileRecord, so file records are split into parts and all
        // other records resolve a local path.
        if (record.isFileRecord) {
            // An optional file sync is followed by an 800 ms pause; an interrupt only cuts the
            // pause short.
            if (LoganConfig.sleepBeforeSend) {
                FileSyncHelper.syncFile(LoganConfig.getContext(), record.fileName);
                try {
                    Thread.sleep(800);
                } catch (InterruptedException ignore) {
                }
            }
            fillTaskId(record);
        } else {
            resolveLocalPath(record);
        }
        record.canUpload = canUpload();
        record.sessionId = uploader.getLogPath();
        // File records take storage's summary, and all other records get the per-day size summary
        // of logDir.
        record.netSummary = record.isFileRecord ? storage.getSummary() : buildDateSizeSummary();
        LogSender sender = senderFactory.create(record);
        sender.setSendListener(new LoganConfig.SendListener() {
            @Override
            public void onSendResult(String id, int state) {
                postResult(id, state);
            }
        });
        sender.setStateListener(new LogSender.StateListener() {
            @Override
            public void onState(int state) {
                // This callback runs on the executor thread; stateLock keeps it consistent with
                // the lastState check in handleTask, so no SEND is parked after the release.
                synchronized (stateLock) {
                    lastState = state;
                    // 10002 moves every parked SEND back to the main queue, flags a protocol
                    // reattach and wakes the loop to process them.
                    if (state == 10002) {
                        needsReset = true;
                        logQueue.addAll(pendingQueue);
                        pendingQueue.clear();
                        wake();
                    }
                }
            }
        });
        // Set before submitting, so any SEND handled meanwhile is parked in pendingQueue until the
        // sender reports 10002.
        lastState = 10001;
        sendExecutor.execute(sender);
    }

    /** 分发不同类型任务，保证串行化调度并初始化服务。 */
    private void handleTask(LogEvent2 event) {
        // Events are dropped until initLogDir has set logDir, for example when no context was
        // available at start.
        if (event == null || !event.isValid() || logDir == null) {
            return;
        }
        // Built once on the first valid event. The storage app key and user id are passed in, and
        // logMode 1 uses the current resolved level while other modes use level 1.
        if (uploader == null) {
            uploader = LoganProtocolRouter.getInstance();
            uploader.setCallback(new com.dianping.networklog.LoganCallback() {
                @Override
                public void onCallback(String state, int message) {
                    LoganConfig.reportCallback(state, message);
                }
            });
            String appKey = storage.getAppKey();
            String aesIv = storage.getUserId();
            String deviceId = getDeviceId(LoganConfig.getContext());
            if (LoganConfig.logMode == 1) {
                uploader.init(aesIv, appKey, (int) LoganConfig.maxSize, deviceId, resolveLevel(true));
            } else {
                uploader.init(aesIv, appKey, (int) LoganConfig.maxSize, deviceId, 1);
            }
            uploader.setEnabled(false);
        } else if (!LoganConfig.useShard) {
            // On later events outside shard mode, the current maxSize is pushed to the uploader
            // each time, so config changes take effect.
            uploader.setMaxSize(LoganConfig.maxSize);
        }
        if (LoganConfig.useShard) {
            // In shard mode, a changed maxSize or a reset flagged by a sender reattaches the
            // uploader to storage once, before the event is handled.
            if (LoganConfig.maxSize != lastSize) {
                needsReset = true;
            }
            lastSize = LoganConfig.maxSize;
            if (needsReset) {
                storage.attachProtocol(uploader);
                needsReset = false;
            }
        }
        if (event.action == LogEvent2.Action.WRITE) {
            reportTask(event.taskInfo);
        } else if (event.action == LogEvent2.Action.SEND) {
            synchronized (stateLock) {
                // While a sender is running, the SEND is parked instead of started; because the
                // check and the enqueue share stateLock with the callback, an event cannot slip in
                // between the release and the park.
                if (lastState == 10001) {
                    pendingQueue.add(event);
                } else {
                    sendLogToNet(event.record);
                }
            }
        } else if (event.action == LogEvent2.Action.FLUSH) {
            flushWriter();
        } else if (event.action == LogEvent2.Action.ROLLOVER) {
            handleFlush(event.flushEvent);
        }
    }

    /** 写入日志到文件并处理按日期的日志滚动与清理。 */
    private void handleFlush(FlushEvent event) {
        // Outside shard mode, old files are pruned at most once per day (see isWithinDay); shard
        // mode lets storage close the uploader instead.
        if (!LoganConfig.useShard) {
            if (!isWithinDay()) {
                long nowTime = TimeUtil2.getNowMillis();
                // Files whose name parses to a timestamp at or before now minus retentionMillis
                // are deleted; with 7 days of retention and now at day 10, files stamped day 3 or
                // earlier go.
                long expireTime = nowTime - LoganConfig.retentionMillis;
                File dir = new File(logDir);
                if (dir.isDirectory()) {
                    String[] children = dir.list();
                    if (children != null) {
                        for (String childName : children) {
                            try {
                                // Names that do not parse to a timestamp are skipped, and a
                                // per-file exception is only printed, so one bad entry does not
                                // stop the sweep.
                                if (TextUtils.isEmpty(childName)) {
                                    continue;
                                }
                                String raw = TimeUtil2.parseTimestamp(childName);
                                if (TextUtils.isEmpty(raw)) {
                                    continue;
                                }
                                long fileTime = Long.parseLong(raw);
                                if (fileTime <= expireTime) {
                                    new File(logDir, childName).delete();
                                    if (LoganConfig.logMode == 1) {
                                        LevelUtil.recordRemoved(LoganConfig.getContext(), String.valueOf(fileTime));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // The cleanup time is kept for isWithinDay, passed to the uploader as its user id,
                // and a fixed marker entry naming the cLogan or jLogan variant is written.
                lastCheckTime = nowTime;
                uploader.setUserId(String.valueOf(lastCheckTime));
                uploader.writeLog(1,
                        uploader.isCLogan() ? "this is a cLogan0" : "this is a jLogan0",
                        com.meituan.android.time.ServerClock.currentTimeMillis(),
                        System.currentTimeMillis(),
                        "LoganThread",
                        0L,
                        false,
                        "abcdev");
            }
        } else {
            storage.closeUploader(uploader);
        }
        // lastSpaceCheck is refreshed on every call, so the 60 s gap is measured from the previous
        // call, not the previous check; calls 30 s apart keep reusing the cached result.
        if (System.currentTimeMillis() - lastSpaceCheck > 60000) {
            hasSpace = LoganConfig.useShard ? storage.hasFreeSpace() : hasEnoughSpace();
        }
        lastSpaceCheck = System.currentTimeMillis();
        // With too little space, the entry is dropped without any report.
        if (!hasSpace) {
            return;
        }
        // compareAndSet(1, 0) lets only one caller consume a pending reset request.
        if (LoganConfig.logMode == 1 && LoganConfig.resetFlag.compareAndSet(1, 0)) {
            resolveLevel(false);
        }
        // Extras are joined with '&', so [a=1, b=2] becomes "a=1&b=2"; null extras pass null.
        String extrasJoined = (event.extras != null) ? TextUtils.join("&", event.extras) : null;
        if (LoganConfig.useShard) {
            storage.refreshUploader(uploader);
        }
        uploader.writeLog(
                event.logType,
                event.logName,
                event.startTime,
                event.endTime,
                event.threadName,
                event.sequence,
                event.asyncFlag,
                extrasJoined);
        MonitorReporter.getInstance().report(event.logType, event.logName);
    }

    /** 向 Handler 投递发送结果。 */
    private void postResult(String logId, int state) {
        // Message 273 carries the state code in arg1 and the task key or sender id in obj.
        Message message = handler.obtainMessage();
        message.what = 273;
        message.arg1 = state;
        message.obj = logId;
        handler.sendMessage(message);
    }

    /** 检查目标文件是否存在于当前日志目录。 */
    private boolean fileExists(String fileName) {
        if (TextUtils.isEmpty(logDir)) {
            return false;
        }
        // Only regular files count, so a directory with that name returns false.
        File file = new File(logDir + File.separator + fileName);
        return file.exists() && file.isFile();
    }

    /** 根据运行环境初始化日志目录。 */
    private void initLogDir() {
        Context context = LoganConfig.getContext();
        // Without a context, logDir stays null and handleTask ignores every event.
        if (context == null) {
            return;
        }
        storage.init(context, LoganConfig.useShard);
        logDir = storage.getLogDir();
    }

    /** 解析本地文件路径并在需要时生成拷贝文件。 */
    private void resolveLocalPath(LogRecord record) {
        String path = "";
        if (fileExists(record.fileName)) {
            path = logDir + File.separator + record.fileName;
            // Outside shard mode, a file named with the current getNowMillis value gets special
            // handling: the writer is flushed, the file is copied to a ".copy" file, and the copy
            // is sent. If copying fails, localPath is left as it was.
            if (!LoganConfig.useShard && record.fileName.equals(String.valueOf(TimeUtil2.getNowMillis()))) {
                flushWriter();
                String copyPath = logDir + File.separator + record.fileName + ".copy";
                boolean copy = FileCopyUtil.copyFile(path, copyPath);
                if (copy) {
                    record.localPath = copyPath;
                }
                return;
            }
        }
        // A missing file leaves an empty localPath, which PostLogSender reports as 401.
        record.localPath = path;
    }

    /** 刷新写入缓冲区。 */
    private void flushWriter() {
        if (uploader != null) {
            uploader.flush();
        }
    }

    /** 解析分片日志并生成文件片段列表。 */
    private void fillTaskId(LogRecord record) {
        // flagR and the uploader are passed through to storage, which returns the parts to send.
        record.fileParts = storage.splitIntoParts(record.fileName, record.flagR, uploader);
    }

    /** 判断距上次清理是否不足一天。 */
    private boolean isWithinDay() {
        long now = com.meituan.android.time.ServerClock.currentTimeMillis();
        // True only when lastCheckTime is less than 86,400,000 ms (24 h) in the past; a clock set
        // back before lastCheckTime also gives false and triggers a cleanup.
        return lastCheckTime < now && (lastCheckTime + 86400000L) > now;
    }

    /** 按日期汇总日志目录下的文件大小。 */
    private String buildDateSizeSummary() {
        StringBuilder summary = new StringBuilder();
        if (TextUtils.isEmpty(logDir)) {
            return summary.toString();
        }
        File dir = new File(logDir);
        if (!dir.isDirectory()) {
            return summary.toString();
        }
        String[] children = dir.list();
        if (children == null) {
            return summary.toString();
        }
        Map<String, Long> sizeMap = new HashMap<>();
        for (int i = 0; i < children.length; i++) {
            if (TextUtils.isEmpty(children[i])) {
                continue;
            }
            // ".copy" files are skipped, so a copied file is not counted twice.
            if (children[i].endsWith(".copy")) {
                continue;
            }
            // A name whose timestamp cannot be parsed makes parseLong throw, and the empty catch
            // skips it.
            try {
                String raw = TimeUtil2.parseTimestamp(children[i]);
                long ts = Long.parseLong(raw);
                String day = TimeUtil2.formatDate(ts);
                File child = new File(logDir, children[i]);
                long length = child.length();
                // Sizes are summed per formatted day; files of 100 and 300 bytes on the same day
                // give one entry of 400 bytes.
                Long existing = sizeMap.get(day);
                if (existing != null) {
                    length += existing;
                }
                sizeMap.put(day, length);
            } catch (Exception ignored) {
            }
        }
        // Entries are joined as day:size separated by '|'; HashMap gives no fixed order of days.
        for (java.util.Map.Entry<String, Long> entry : sizeMap.entrySet()) {
            if (summary.length() > 0) {
                summary.append("|");
            }
            summary.append(entry.getKey());
            summary.append(":");
            summary.append(TimeUtil2.formatSize(entry.getValue()));
        }
        return summary.toString();
    }

    /** 依据策略判断是否允许上传日志。 */
    private boolean canUpload() {
        return policy.isUploadAllowed();
    }

    /** 通过 StatFs 检查剩余空间是否满足 `minFreeSpace`。 */
    private boolean hasEnoughSpace() {
        try {
            // Free bytes are blockSize times availableBlocks and must strictly exceed
            // minFreeSpace; for example, 4096 × 1000 = 4,096,000 bytes. An invalid path returns
            // false.
            StatFs fs = new StatFs(logDir);
            long blockSize = fs.getBlockSize();
            long availableBlocks = fs.getAvailableBlocks();
            return blockSize * availableBlocks > LoganConfig.minFreeSpace;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    /** 唤醒等待队列的线程继续处理任务。 */
    public void wake() {
        // While waiting is true the loop is draining, and anything queued then is caught by the
        // isEmpty check before wait, so a notify is needed only when the loop may be blocked.
        if (waiting) {
            return;
        }
        synchronized (waitLock) {
            if (!waiting) {
                waitLock.notify();
            }
        }
    }

    /** 线程主循环，串行处理队列中的任务。 */
    @Override
    public void run() {
        // Runs once on this thread before the loop; handleTask relies on the logDir it sets.
        initLogDir();
        while (running) {
            // An InterruptedException only restarts the loop; the loop exits only once running is
            // false.
            try {
                LogEvent2 event;
                // The whole queue is drained before a wait is considered.
                while ((event = logQueue.poll()) != null) {
                    handleTask(event);
                }
                synchronized (waitLock) {
                    if (!running) {
                        break;
                    }
                    try {
                        waiting = false;
                        // Checking emptiness under waitLock means events queued after the drain
                        // are handled without waiting.
                        if (logQueue.isEmpty()) {
                            waitLock.wait();
                        }
                    } finally {
                        waiting = true;
                    }
                }
            } catch (InterruptedException ignore) {
            }
        }
    }

    /** 根据记录创建 sender 的工厂。 */
    interface SenderFactory {
        LogSender create(LogRecord record);
    }
}
