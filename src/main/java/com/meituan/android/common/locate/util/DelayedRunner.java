/*
 * Runs a Runnable on one Looper's thread after delayMillis, then again every delayMillis, until
 * stop is called or an optional run count is reached. Each run is a MESSAGE_WHAT message:
 * handleMessage runs the task and then handleTick queues the next message. Every start method
 * first clears any pending message, so only one is ever queued.
 */
package com.meituan.android.common.locate.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 基于Handler按固定间隔重复执行任务，可限制执行次数
 */
public class DelayedRunner {
    private static final int MESSAGE_WHAT = 1;
    private Handler handler;
    private long delayMillis;
    private Runnable task;
    private boolean hasRepeatCount = false;
    private long repeatCount = 0;
    private long executedCount = 0;
    private boolean running = false;


    public DelayedRunner() {
        // Uses the calling thread's Looper, so this must be created on a thread that has one.
        this(Looper.myLooper());
    }

    public DelayedRunner(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MESSAGE_WHAT) {
                    try {
                        // A Throwable from the task, including one from a null task, is swallowed
                        // so the schedule keeps going.
                        task.run();
                    } catch (Throwable t) {
                    }
                    handleTick();
                }
            }
        };
    }

    public DelayedRunner setTask(Runnable task) {
        this.task = task;
        return this;
    }

    public DelayedRunner setDelay(long delay) {
        this.delayMillis = delay;
        return this;
    }

    public DelayedRunner setRepeatCount(long count) {
        this.repeatCount = count;
        this.hasRepeatCount = true;
        // Only this method resets executedCount, so restarting after the limit was hit gives just
        // one more run.
        this.executedCount = 0;
        return this;
    }

    public void stop() {
        this.running = false;
        handler.removeMessages(MESSAGE_WHAT);
    }

    public void start() {
        this.running = true;
        startDelayed(this.delayMillis);
    }

    public void restart() {
        this.start();
    }

    public void startDelayed(long delayMillis) {
        this.running = true;
        if (handler.hasMessages(MESSAGE_WHAT)) {
            handler.removeMessages(MESSAGE_WHAT);
        }
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT, delayMillis);
    }

    public void startNow() {
        this.running = true;
        if (handler.hasMessages(MESSAGE_WHAT)) {
            handler.removeMessages(MESSAGE_WHAT);
        }
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT, 0);
    }

    private void handleTick() {
        if (hasRepeatCount) {
            // The count goes up after the run, so setRepeatCount(3) gives runs at one, two and
            // three delays, and a count of 0 still gives one run.
            executedCount += 1;
            //重试到最大次数 不再执行
            if (executedCount >= repeatCount) {
                this.stop();
                return;
            }
        }
        if (this.running) {
            handler.sendEmptyMessageDelayed(MESSAGE_WHAT, delayMillis);
        }
    }
}
