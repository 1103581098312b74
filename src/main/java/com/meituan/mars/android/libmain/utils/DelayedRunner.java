/*
 * Runs one Runnable again and again on a Looper's thread, waiting delayMillis between runs, by
 * sending a Handler message whose what is MSG_RUN. start, scheduleAfter, restart and runNow each
 * remove any queued MSG_RUN, queue one new message and set pending. When the message arrives,
 * handleMessage runs the task and, while pending is still true, queues the next run after
 * delayMillis. cancel removes the queued message and clears pending, which ends the chain. The
 * task is read only when a message is handled, and delayMillis each time a run is queued, so
 * setTask and setDelay should come before scheduling.
 */
package com.meituan.mars.android.libmain.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DelayedRunner {
    private Handler handler;
    private Runnable task;
    private long delayMillis;
    private boolean pending;
    private static final int MSG_RUN = 1;

    public long getDelay() {
        return delayMillis;
    }

    public DelayedRunner() {
        // Looper.myLooper() is null on a thread that has not prepared a Looper.
        this(Looper.myLooper());
    }

    public DelayedRunner(Looper looper) {
        handler = new Handler(looper) {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_RUN) {
                    try {
                        task.run();
                    } catch (Throwable e) {
                        LogUtils.log(getClass(), e);
                    }
                    // Reschedules after every run, even a failed one, unless cancel() was called.
                    // pending stays true until cancel().
                    if (pending) {
                        scheduleNext();
                    }
                }
            }
        };
    }

    public DelayedRunner setTask(Runnable runnable) {
        task = runnable;
        return this;
    }

    public DelayedRunner setDelay(long delay) {
        delayMillis = delay;
        return this;
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * Works like scheduleAfter(delayMillis): afterwards only the new MSG_RUN is queued, so the
     * wait starts over from now. For example, with a delay of 5000 ms, if a run was due at t=5000
     * and restart is called at t=3000, the task now runs at t=8000.
     */
    public void restart() {
        if(handler.hasMessages(MSG_RUN)){
            handler.removeMessages(MSG_RUN);
        }
        handler.sendEmptyMessageDelayed(MSG_RUN, delayMillis);
        pending = true;
    }

    /**
     * 取消执行
     */
    public void cancel(){
        // Clearing pending also stops a run that is in progress from queuing the next one, when
        // cancel is called from inside the task.
        handler.removeMessages(MSG_RUN);
        pending = false;
    }

    /**
     * 开始执行任务
     */
    public void start() {
        // Same effect as scheduleAfter(delayMillis), which sets pending as well.
        pending = true;
        scheduleAfter(delayMillis);
    }

    /**
     * 延迟指定时间后执行任务
     * @param delay 延迟时间ms
     */
    public void scheduleAfter(long delay) {
        pending = true;
        if(handler.hasMessages(MSG_RUN)){
            handler.removeMessages(MSG_RUN);
        }
        handler.sendEmptyMessageDelayed(MSG_RUN, delay);
    }

    /**
     * 立即执行任务
     */
    public void runNow(){
        if(handler.hasMessages(MSG_RUN)){
            handler.removeMessages(MSG_RUN);
        }
        // A zero delay still goes through the message queue, so the task runs later on the
        // handler's thread, after messages already due, and not inside this call.
        handler.sendEmptyMessageDelayed(MSG_RUN, 0);
        pending = true;
    }

    private void scheduleNext() {
        // Called only from handleMessage, after the MSG_RUN being handled has left the queue. The
        // gap is therefore measured from the end of the previous run.
        handler.sendEmptyMessageDelayed(MSG_RUN, delayMillis);
    }
}
