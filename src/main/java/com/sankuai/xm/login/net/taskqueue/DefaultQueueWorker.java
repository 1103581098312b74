package com.sankuai.xm.login.net.taskqueue;

import com.sankuai.xm.login.net.taskqueue.base.TaskQueue;
import com.sankuai.xm.login.net.taskqueue.base.TaskWorker;

/**
 * Runs a queue on its thread: pending tasks first, then the due delayed ones, then sleeps until the
 * next deadline or a wake-up, until stopped.
 */
public class DefaultQueueWorker implements TaskWorker {
    private final WakeSignal signal = new WakeSignal();
    private volatile boolean stopped = false;
    private volatile int stopCode = 0;

    @Override
    public int drain(TaskQueue taskQueue) {
        AbstractTaskQueue queue = (AbstractTaskQueue) taskQueue;
        while (!stopped) {
            queue.drainPending();
            long delay = queue.processDelayed();
            if (stopped) {
                break;
            }
            signal.await(delay);
        }
        return stopCode;
    }

    @Override
    public void wakeUp() {
        signal.signal();
    }

    @Override
    public void onStop(int code) {
        stopCode = code;
        stopped = true;
        signal.signal();
    }
}
