/*
 * Wraps an Android CountDownTimer that reports the remaining whole seconds as a string on each
 * tick and calls an optional listener when time runs out. The running flag is set by start and
 * cleared by cancel or by the timer finishing. isRunning reads that flag.
 */
package com.meituan.android.yoda.util;

import android.os.CountDownTimer;

import com.meituan.android.yoda.interfaces.CompleteListener;
import com.meituan.android.yoda.interfaces.ValueCallback2;

public class CountDownHelper {
    private boolean running = false; // 倒计时是否正在进行
    private CountDownTimer timer; // 倒计时

    private CountDownHelper(long millisInFuture, long countDownInterval,
                            final ValueCallback2<String> callback, final CompleteListener listener) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2,999 ms left reports "2". The callback is called
                // without a null check, so it must be non-null, unlike the listener.
                callback.onValue(String.valueOf(millisUntilFinished / 1000) + "");
            }

            @Override
            public void onFinish() {
                // Cleared before notifying, so a listener that checks isRunning sees false.
                running = false;
                if (listener != null) {
                    listener.onComplete();
                }
            }
        };
    }

    public static CountDownHelper create(long millisInFuture, long countDownInterval,
                                         ValueCallback2<String> callback, final CompleteListener listener) {
        CountDownHelper helper = new CountDownHelper(millisInFuture, countDownInterval, callback,listener);
        return helper;
    }

    public boolean isRunning(){
        return running;
    }

    public void start() {
        running = true;
        timer.start();
    }

    public void cancel() {
        running = false;
        timer.cancel();
    }
}
