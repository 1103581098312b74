/*
 * Runs a countdown on a Handler, so callbacks arrive on the thread that created it. start resets
 * the count to the total, reports it through onReset and posts a delayed tick. Each tick takes one
 * off the count. It then either reports the new count and posts the next tick, or marks the
 * countdown finished and calls onFinish.
 */
package com.sankuai.ng.business.epassport.common.ui;

import android.os.Handler;
import android.os.Message;

public class CountdownHandler extends Handler {
    /**
     * Only messages with this what value are treated as ticks, and handleMessage ignores all
     * others.
     */
    private static final int TICK_MESSAGE = 12306;
    private final long intervalMillis;
    // 是否已经结束倒计时
    private boolean finished = true;
    // 总长时间(秒)
    private long totalSeconds;
    // 剩余时间(秒)
    private long remainingSeconds = 60;

    private CountdownListener callback;

    public CountdownHandler(CountdownListener callback) {
        this.callback = callback;
        this.intervalMillis = 1000;
        this.totalSeconds = 60;
        this.remainingSeconds = totalSeconds;
    }

    public CountdownHandler(CountdownListener callback, long intervalMillis, long totalSeconds) {
        this.callback = callback;
        this.intervalMillis = intervalMillis;
        this.totalSeconds = totalSeconds;
        this.remainingSeconds = totalSeconds;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == TICK_MESSAGE) {
            // Each tick subtracts one, whatever intervalMillis is.
            remainingSeconds--;
            // With a total of 60, onTick receives 59 down to 1 and the sixtieth tick calls
            // onFinish instead. A total of 0 or less finishes on the first tick.
            if (remainingSeconds <= 0) {
                finished = true;
                callback.onFinish();
            } else {
                callback.onTick(remainingSeconds);
                scheduleTick();
            }
        }
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * 开始倒计时
     */
    public void start() {
        finished = false;
        remainingSeconds = totalSeconds;
        callback.onReset(totalSeconds);
        scheduleTick();
    }

    public void scheduleTick() {
        sendEmptyMessageDelayed(TICK_MESSAGE, intervalMillis);
    }

    public interface CountdownListener {
        void onTick(long remainingSeconds);

        void onFinish();

        void onReset(long totalSeconds);
    }
}
