/*
 * Runs a Runnable repeatedly on one Looper's thread through a Handler, with a fixed gap between
 * runs and an optional cap on the number of runs. A start call posts one MSG_RUN message.
 * handleMessage runs the task, then onTick either posts the next MSG_RUN after delayMillis or
 * calls cancel once the cap is reached. The scheduled flag shared by these methods decides whether
 * a run is followed by another.
 */
package com.sankuai.meituan.location.collector.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meituan.android.common.locate.util.LogUtils;

/**
 * 延时任务
 */
public class DelayedTask {
    private static final int MSG_RUN = 1;
    private Handler handler;
    private long delayMillis;
    private boolean limited = false;
    private long maxCount = 0;
    private long count = 0;
    private boolean scheduled = false;
    private Runnable task;
    private Runnable cancelCallback;

    public DelayedTask() {
        // Takes the calling thread's Looper, so this constructor must be called on a thread that
        // has one.
        this(Looper.myLooper());
    }

    public DelayedTask(Looper looper) {
        handler = new Handler(looper) {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_RUN) {
                    try {
                        task.run();
                    } catch (Throwable e) {
                        // A failing task is only logged, so onTick still runs and the schedule
                        // keeps going.
                        LogUtils.d(e.getMessage());
                    }
                    onTick();
                }
            }
        };
    }

    public DelayedTask setCancelCallback(Runnable cancelCallback) {
        this.cancelCallback = cancelCallback;
        return this;
    }

    public DelayedTask setTask(Runnable task) {
        this.task = task;
        return this;
    }

    public DelayedTask setDelay(long millis) {
        this.delayMillis = millis;
        return this;
    }

    public DelayedTask setMaxCount(long max) {
        this.maxCount = max;
        limited = true;
        // count is reset only here, so starting again after a capped run has ended gives one more
        // run and then cancels, unless setMaxCount is called first.
        count = 0;
        return this;
    }

    public void cancel() {
        scheduled = false;
        handler.removeMessages(MSG_RUN);
        if (cancelCallback != null) {
            cancelCallback.run();
        }
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public void start() {
        scheduled = true;
        startDelayed(delayMillis);
    }

    public void startDelayed(long millis) {
        scheduled = true;
        if (handler.hasMessages(MSG_RUN)) {
            handler.removeMessages(MSG_RUN);
        }
        handler.sendEmptyMessageDelayed(MSG_RUN, millis);
    }

    public void startImmediately() {
        scheduled = true;
        if (handler.hasMessages(MSG_RUN)) {
            handler.removeMessages(MSG_RUN);
        }
        handler.sendEmptyMessageDelayed(MSG_RUN, 0);
    }

    private void onTick() {
        if (limited) {
            ++count;
            // With setMaxCount(3), the third run makes count 3 and cancels instead of reposting. A
            // cap of 0 still allows one run.
            if (count >= maxCount) {
                cancel();
                return;
            }
        }
        // Checked again because the task may have called cancel during its run, and that call must
        // not be followed by a new post.
        if (scheduled) {
            handler.sendEmptyMessageDelayed(MSG_RUN, delayMillis);
        }
    }
}
