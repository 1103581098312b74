/*
 * Reuses TraceLog objects through a lock-free queue to reduce allocation. obtain refills a pooled
 * instance with the method, thread and version data and the current pid, or creates a new one when
 * the queue is empty. recycle and recycleAll return instances. poolCount tracks the queue size
 * separately, because the queue's own size is not used for the cap.
 */
package com.meituan.android.common.holmes.db;

import android.support.annotation.NonNull;

import com.meituan.android.common.holmes.bean.TraceLog;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 对象池
 */

public class TraceLogPool {
    public static final int MAX_POOL_SIZE = 1000;
    private ConcurrentLinkedQueue<TraceLog> pool = new ConcurrentLinkedQueue<>();
    private AtomicInteger poolCount = new AtomicInteger(0);
    /**
     * Captured once, when the singleton is created, and stamped on every object handed out.
     */
    private int processId = android.os.Process.myPid();

    private static class InstanceHolder {
        private final static TraceLogPool INSTANCE = new TraceLogPool();
    }

    public static TraceLogPool getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public TraceLog obtain(@NonNull String methodNumber, @NonNull Thread thread, String versionName) {
        TraceLog traceLog = pool.poll();
        if (traceLog == null) {
            return create(methodNumber, thread, versionName);
        } else {
            // Only these five fields are set here; any other state of the reused object is left as
            // it was.
            traceLog.methodNumber = methodNumber;
            traceLog.threadName = thread.getName();
            traceLog.threadId = thread.getId();
            traceLog.processId = processId;
            traceLog.versionName = versionName;
            poolCount.decrementAndGet();
            return traceLog;
        }
    }

    private TraceLog create(@NonNull String methodNumber, @NonNull Thread thread, String versionName) {
        return new TraceLog(methodNumber, versionName, processId, thread.getId(), thread.getName());
    }

    public void recycle(TraceLog traceLog) {
        if (traceLog == null) {
            return;
        }

        // The cap is soft: at a count of 1000 one more object is still accepted, making 1001, and
        // concurrent callers may each pass the check before incrementing.
        if (poolCount.get() > MAX_POOL_SIZE) {
            return;
        }

        poolCount.incrementAndGet();
        pool.add(traceLog);
    }

    public void recycleAll(Collection<TraceLog> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }

        if (poolCount.get() > MAX_POOL_SIZE) {
            return;
        }

        // Only the count before the batch is checked, so a batch of 500 added at a count of 900
        // brings the pool to 1400.
        poolCount.addAndGet(collection.size());
        pool.addAll(collection);
    }

    public void clear() {
        pool.clear();
        // Clearing the queue and resetting the count are two separate steps, so a concurrent
        // recycle in between can leave the count below the real queue size.
        poolCount.set(0);
    }
}
