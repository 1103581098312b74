package com.meituan.android.common.locate.megrez.library.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task every interval on the looper of the thread that made the timer (the main looper
 * when that thread has none). The first run comes one interval after start; with a repeat count
 * set, the timer stops by itself after that many runs. stop() cancels the pending run; restart()
 * starts the count and the interval afresh. A failing run is logged and does not stop the timer.
 */
public class RepeatTimer {

    private final Handler handler;
    private long interval = 1000;
    private int repeatTimes;
    private int runs;
    private Runnable task;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            runs++;
            boolean last = repeatTimes > 0 && runs >= repeatTimes;
            if (last) {
                running = false;
            } else {
                handler.postDelayed(this, interval);
            }
            if (task != null) {
                try {
                    task.run();
                } catch (Throwable e) {
                    LogUtils.log(e);
                }
            }
        }
    };

    public RepeatTimer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public RepeatTimer setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * The most runs before the timer stops by itself; 0 or less means no limit.
     */
    public RepeatTimer setRepeatTimes(int repeatTimes) {
        this.repeatTimes = repeatTimes;
        return this;
    }

    public RepeatTimer setTask(Runnable task) {
        this.task = task;
        return this;
    }

    /**
     * Does nothing while the timer is already running.
     */
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        runs = 0;
        handler.postDelayed(tick, interval);
    }

    public synchronized void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public synchronized void restart() {
        stop();
        start();
    }
}
