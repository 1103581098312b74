package com.meituan.epassport.core.view.extra;

import android.os.Handler;
import android.os.Looper;

/**
 * The SMS-code button's countdown: reset() starts 60 one-second ticks on the main thread
 * (onTick with the seconds left, 60 down to 1), then onFinish. A reset while a countdown is still
 * running starts it over, announced by onRetryTick instead of the first onTick.
 */
public class CountdownTimer {
    private static final long TOTAL_SECONDS = 60;
    private static final long INTERVAL_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CountdownListener listener;
    private long remaining;
    private boolean finished = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining <= 0) {
                finished = true;
                listener.onFinish();
            } else {
                listener.onTick(remaining);
                handler.postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };

    public CountdownTimer(CountdownListener listener) {
        this.listener = listener;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Starts the countdown from the full 60 seconds.
     */
    public void reset() {
        boolean restarting = !finished;
        handler.removeCallbacks(tick);
        finished = false;
        remaining = TOTAL_SECONDS;
        if (restarting) {
            listener.onRetryTick(remaining);
        } else {
            listener.onTick(remaining);
        }
        handler.postDelayed(tick, INTERVAL_MILLIS);
    }

    /**
     * Stops a running countdown without calling onFinish.
     */
    public void cancel() {
        handler.removeCallbacks(tick);
        finished = true;
    }

    public interface CountdownListener {
        void onTick(long remainingSeconds);

        void onFinish();

        void onRetryTick(long remainingSeconds);
    }
}
