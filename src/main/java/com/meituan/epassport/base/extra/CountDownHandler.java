/*
 * Counts down on the looper of the thread that created the handler by posting one delayed message
 * per interval. Each message decrements remaining and reports either onTick or, once remaining
 * reaches zero, onFinish, after which no further message is posted. start() resets remaining to
 * total, calls onStart and posts the first message, so every callback runs on that looper's
 * thread.
 */
package com.meituan.epassport.base.extra;

import android.os.Handler;
import android.os.Message;

public class CountDownHandler extends Handler {
    private static final int MSG_TICK = 12306;
    //用户传进来的回调
    private CountDownCallback callback;

    //回调周期
    private final long interval;

    //总时间
    private long total;

    //剩余时间
    private long remaining;

    //结束状态
    private boolean finished = true;

    /**
     * @param callback 回调
     * @param interval 回调周期
     * @param total    总时间
     */
    public CountDownHandler(CountDownCallback callback, long interval, long total) {
        this.callback = callback;
        this.interval = interval;
        this.total = total;
        this.remaining = total;
    }

    /**
     * @param callback 回调到当前类实现的接口。周期为  每一秒回调一次,共回调60次
     */
    public CountDownHandler(CountDownCallback callback) {
        this.callback = callback;
        // Default setup: 60 messages one second apart, which gives 59 onTick calls followed by
        // onFinish.
        this.interval = 1000;
        this.total = 60;
        this.remaining = total;
    }

    @Override
    public void handleMessage(Message msg) {

        if (msg.what == MSG_TICK) {
            // remaining drops by one per message, so total counts intervals rather than
            // milliseconds; with total 3 the sequence is onStart(3), onTick(2), onTick(1),
            // onFinish(), one interval apart.
            remaining--;
            if (remaining <= 0) {
                finished = true;
                callback.onFinish();
            } else {
                callback.onTick(remaining);
                scheduleTick();
            }
        }
    }

    public boolean isFinished() {
        return finished;
    }

    public void start() {
        finished = false;
        remaining = total;
        callback.onStart(total);
        scheduleTick();
    }

    public void scheduleTick() {
        final Message msg = obtainMessage(MSG_TICK);
        sendMessageDelayed(msg, interval);
    }

    public interface CountDownCallback {
        /**
         * 计时开始
         *
         * @param total 总时长
         */
        void onStart(long total);

        /**
         * 每个周期回调
         *
         * @param remaining 剩余时间
         */
        void onTick(long remaining);

        /**
         * 计时结束
         */
        void onFinish();
    }
}
