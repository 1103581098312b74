/*
 * Polls network availability with a task scheduled at a 500 ms interval for up to 10 ticks, and
 * reports each result with the caller's code through ProbeCallback. The task cancels itself once
 * the network is seen or the tick limit is reached. cancel clears the task id and the tick count,
 * so a later schedule starts again from the first tick.
 */
package com.sankuai.xm.login.manager.connect;

import com.sankuai.xm.extendwrapper.PlatformHelperWrapper;
import com.sankuai.xm.login.net.TaskScheduler;
import com.sankuai.xm.login.net.taskqueue.base.Task;

public class ProbeScheduler {
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_DONE = 2;

    private static final int INTERVAL_MS = 500; //探测周期
    private static final int MAX_TICKS = 10;    //最大探测次数

    private ProbeCallback callback;
    /**
     * -1 means no probe is running, and schedule and cancel both test it under the object lock.
     */
    private volatile long taskId;
    private volatile int tickCount;

    public interface ProbeCallback {
        void onProbe(int code, boolean isAlive, boolean isMaxTick);
    }

    public ProbeScheduler(ProbeCallback cb) {
        callback = cb;
        taskId = -1;
        tickCount = 0;
    }

    public synchronized boolean schedule(final int code) {
        // A probe already running is kept, and it goes on reporting its original code rather than
        // the new one.
        if (taskId != -1) {
            return true;
        }
        taskId = TaskScheduler.getInstance().schedule(new Task() {
            @Override
            public void run() {
                tickCount++;
                boolean isAlive = PlatformHelperWrapper.getInstance().hasNetwork();
                boolean isMaxTick = tickCount >= MAX_TICKS;
                // The callback sees the last tick before the task cancels itself, so isMaxTick
                // reaches it on tick 10 only if no network showed up earlier.
                callback.onProbe(code, isAlive, isMaxTick);
                if (isAlive || isMaxTick) {
                    ProbeScheduler.this.cancel();
                }
            }
        }, INTERVAL_MS, true);
        // Returns false only when the scheduler handed back -1.
        return taskId != -1;
    }

    public synchronized void cancel() {
        if (taskId != -1) {
            TaskScheduler.getInstance().cancel(taskId);
            taskId = -1;
            // Resetting the count here gives the next schedule a full 10 ticks again.
            tickCount = 0;
        }
    }
}
