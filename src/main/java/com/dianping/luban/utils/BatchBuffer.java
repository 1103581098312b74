/*
 * Collects items in a pending list and hands them to onFlush as one batch, either when the
 * countdown timer finishes or when an add brings the list to maxSize. The timer is built with
 * equal total length and tick interval, so it runs one interval and its onFinish calls flush. When
 * restartAfterFlush is set, flush starts a fresh interval, which gives a repeating cycle. start or
 * configure must run before any time-based flush can happen. Timer-driven flushes run on the main
 * looper; size-driven ones run on the thread that called add or addAll.
 */
package com.dianping.luban.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BatchBuffer<T> {

    /**
     * Tracks whether start has armed the timer; stop clears it, and start arms the timer only
     * while this is false.
     */
    private AtomicBoolean running = new AtomicBoolean();
    private ArrayList<T> pending = new ArrayList<>();
    private ReentrantLock lock = new ReentrantLock();
    private CountdownTimer timer;
    private long intervalMillis;
    private boolean restartAfterFlush;
    private int maxSize = Integer.MAX_VALUE;

    public BatchBuffer(long intervalMillis, boolean restartAfterFlush) {
        this(intervalMillis, restartAfterFlush, Integer.MAX_VALUE);
    }

    public BatchBuffer(final long intervalMillis, boolean restartAfterFlush, int maxSize) {
        this.intervalMillis = intervalMillis;
        // Total length and tick interval are equal, e.g. 5000 ms, so one countdown ends after
        // about 5000 ms and onFinish flushes the batch.
        timer = new CountdownTimer(intervalMillis, intervalMillis) {

            @Override
            public void onTick(long millisUntilFinished) {
                BatchBuffer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                flush();
            }
        };
        this.restartAfterFlush = restartAfterFlush;
        this.maxSize = maxSize;
    }

    public void configure(final long intervalMillis, int maxSize){
        Log.d("lubanconfig"," mills "+intervalMillis +" , max "+ maxSize);
        // A timer's length is fixed when it is built, so a new one is made only when either
        // setting changes; equal values leave the running timer alone, and restartAfterFlush is
        // kept.
        if(intervalMillis != this.intervalMillis || maxSize != this.maxSize){
            if(timer != null){
                stop();
            }
            timer = new CountdownTimer(intervalMillis, intervalMillis) {

                @Override
                public void onTick(long millisUntilFinished) {
                    BatchBuffer.this.onTick(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    flush();
                }
            };
            this.intervalMillis = intervalMillis;
            this.maxSize = maxSize;
            // Starts the new timer even if the buffer was stopped before.
            start(true);
        }
    }

    private void flush() {
        ArrayList<T> temp = new ArrayList<>();
        // Cancelling first means a size-triggered flush also resets the countdown, so the next
        // time-based flush comes a full interval later.
        stop();
        lock.lock();
        temp.addAll(pending);
        // onFlush gets a copy and runs while the lock is held, so add calls from other threads
        // wait until it returns; pending is cleared only afterwards.
        onFlush(temp);
        pending.clear();
        lock.unlock();
        if (restartAfterFlush) {
            start(false);
        }
    }

    public void add(T obj, boolean allowDuplicated) {
        // Null items are dropped; with allowDuplicated false, an item equal to one already pending
        // is skipped.
        if (obj != null && (allowDuplicated || !pending.contains(obj))) {
            lock.lock();
            pending.add(obj);
            lock.unlock();
            // E.g. with maxSize 3, the third accepted item flushes at once; a maxSize of zero or
            // less flushes on every accepted item.
            if (pending.size() >= maxSize) {
                flush();
            }
        }
    }

    public void addAll(List<T> objs, boolean allowDuplicated) {
        if (objs != null) {
            lock.lock();
            for (T obj : objs) {
                if (allowDuplicated || !pending.contains(obj)) {
                    pending.add(obj);
                }
            }
            lock.unlock();
            if (pending.size() >= maxSize) {
                flush();
            }
        }
    }

    public void start(boolean restart) {
        // With restart false, an already running timer is left as is, so its current interval
        // keeps going.
        if (isRunning() && restart) {
            stop();
        }
        if (!isRunning()) {
            running.set(true);
            timer.start();
        }
    }

    public boolean isRunning() {
        return running.get();
    }


    public void stop() {
        timer.cancel();
        running.set(false);
    }

    public abstract void onFlush(List<T> objs);
    public abstract void onTick(long millisUntilFinished);
}
