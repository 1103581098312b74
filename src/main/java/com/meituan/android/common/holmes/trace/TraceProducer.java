package com.meituan.android.common.holmes.trace;

import com.meituan.android.common.holmes.HolmesPrefs;
import com.meituan.android.common.holmes.bean.TraceLog;
import com.meituan.android.common.holmes.db.TraceDBManager;
import com.meituan.android.common.holmes.db.TraceLogPool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Collects method traces for the trace store. Records are buffered and written in batches on one
 * worker thread: when 200 wait, when the app stops a screen (task 1) and on a flush (task 2, which
 * then wakes the waiting flush). The same worker runs the store's parked queries (task 3) and
 * sends local logs. It also keeps the set of method numbers seen (the trace keys), saved with
 * every batch.
 */
class TraceProducer {
    static final int TASK_PERSIST = 1;
    static final int TASK_FLUSH = 2;
    static final int TASK_QUERY = 3;
    private static final int BATCH = 200;

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "holmes-trace");
        t.setDaemon(true);
        return t;
    });
    private final List<TraceLog> buffer = new ArrayList<>();
    private final Set<String> methodNumbers = Collections.synchronizedSet(new HashSet<String>());

    TraceProducer() {
        Set<String> saved = HolmesPrefs.getInstance().getMethodNumbers();
        if (saved != null) {
            methodNumbers.addAll(saved);
        }
    }

    /** Buffers one call of {@code methodNumber} on {@code thread}. */
    void recordLog(String methodNumber, Thread thread, String appVersion) {
        if (methodNumber == null) {
            return;
        }
        TraceLog log = TraceLogPool.getInstance().obtain(methodNumber, thread, appVersion);
        log.time = System.currentTimeMillis();
        log.tag = null;
        log.localLog = false;
        methodNumbers.add(methodNumber);
        boolean full;
        synchronized (buffer) {
            buffer.add(log);
            full = buffer.size() >= BATCH;
        }
        if (full) {
            addTaskType(TASK_PERSIST);
        }
    }

    /** Sends one local log line (not stored) from the worker. */
    void addLocalLog(final String tag, final String message, final String appVersion, final Thread thread) {
        final long time = System.currentTimeMillis();
        worker.execute(() -> {
            TraceLog log = new TraceLog(-1, message, android.os.Process.myPid(), thread.getId(),
                    thread.getName(), appVersion, time);
            log.tag = tag;
            log.localLog = true;
            List<TraceLog> logs = new ArrayList<>();
            logs.add(log);
            TraceDelegate.getInstance().reportTraces(tag, logs);
        });
    }

    /** Queues a persist (1) or flush (2) of the buffer. */
    void addTaskType(final int type) {
        worker.execute(() -> {
            persist();
            if (type == TASK_FLUSH) {
                TraceDelegate.getInstance().notifyFlushed();
            }
        });
    }

    /** Queues the store's parked query {@code requestId}; true once queued. */
    boolean addTask(final int requestId, int type) {
        if (type != TASK_QUERY) {
            return false;
        }
        worker.execute(() -> TraceDBManager.getInstance().deliverResult(requestId));
        return true;
    }

    /** The method numbers traced so far. */
    Set<String> getBlacklist() {
        synchronized (methodNumbers) {
            return new HashSet<>(methodNumbers);
        }
    }

    /** Drops the buffered records. */
    void clear() {
        List<TraceLog> dropped;
        synchronized (buffer) {
            dropped = new ArrayList<>(buffer);
            buffer.clear();
        }
        TraceLogPool.getInstance().recycleAll(dropped);
    }

    private void persist() {
        List<TraceLog> batch;
        synchronized (buffer) {
            if (buffer.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(buffer);
            buffer.clear();
        }
        TraceDBManager.getInstance().saveTraces(batch);
        HolmesPrefs.getInstance().setMethodNumbers(getBlacklist());
    }
}
