/*
 * Runs a callback on an Android Handler after a delay, once or repeatedly. start posts a tick, and
 * each tick calls onTick and reposts itself while running and repeat are set. stop lowers the flag
 * and clears every pending post.
 */
package com.sankuai.xm.login.util;

import android.os.Handler;

import com.sankuai.xm.login.LoginLog;

/**
 * SDK内部通用计时器
 */
public class AsyncTimer {
    /**
     * The no-arg Handler binds to the Looper of the thread that constructs this timer, so ticks
     * run on that thread; constructing on a thread without a Looper throws.
     */
    private Handler handler = new Handler();
    private int intervalMs = 0;
    private boolean repeat = false;
    private TimerCallback callback = null;
    private boolean running = false;

    public AsyncTimer(TimerCallback callback, int intervalMs, boolean repeat) {
        this.callback = callback;
        this.intervalMs = intervalMs;
        this.repeat = repeat;
    }

    /**
     * 启动定时器
     */
    public void start() {
        LoginLog.printInfo("AsyncTimer::startTimer");
        running = true;
        handler.postDelayed(tickTask, intervalMs);
    }

    /**
     * 结束定时器
     */
    public void stop() {
        LoginLog.printInfo("AsyncTimer::stopTimer");
        running = false;
        handler.removeCallbacks(tickTask);
        // A null token removes every callback and message on this handler, including a tick that
        // tickTask has already reposted.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 获取定时器间隔时间
     */
    public int getInterval() {
        return intervalMs;
    }

    /**
     * 设置定时器间隔时间
     */
    public void setInterval(int interval) {
        this.intervalMs = interval;
    }

    /**
     * 定时器运行状态
     */
    public boolean isRunning() {
        return running;
    }

    private Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            // The running check drops a tick that was queued before stop. A one-shot timer leaves
            // running true after its tick, so isRunning reports true until stop is called.
            if (running) {
                callback.onTick();
                if (repeat) {
                    handler.postDelayed(tickTask, intervalMs);
                }
            }
        }
    };

    /**
     * 定时器回调
     */
    public interface TimerCallback {
        /**
         * 回调
         */
        void onTick();
    }
}
