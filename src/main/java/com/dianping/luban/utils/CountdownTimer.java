package com.dianping.luban.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Schedule a countdown until a time in the future, with regular notifications
 * on intervals along the way.
 * <p>
 * Example of showing a 30 second countdown in a text field:
 * 
 * <pre class="prettyprint">
 * new CountdownTimer(30000, 1000) {
 * 
 *     public void onTick(long millisUntilFinished) {
 *         mTextField.setText("seconds remaining: " + millisUntilFinished / 1000);
 *     }
 * 
 *     public void onFinish() {
 *         mTextField.setText("done!");
 *     }
 * }.start();
 * </pre>
 * <p>
 * The calls to {@link #onTick(long)} are synchronized to this object so that one call to
 * {@link #onTick(long)} won't ever occur before the previous callback completes. This is only
 * relevant when the implementation of {@link #onTick(long)} takes an amount of time to execute that
 * is significant compared to the countdown interval.
 */
public abstract class CountdownTimer {

    /**
     * The total length of the countdown in millis
     */
    private final long duration;

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long tickInterval;

    /**
     * boolean representing if the timer was cancelled
     */
    private boolean cancelled = false;

    /**
     * The time which the timer expired.
     */
    private long deadline;

    /**
     * The only message kind; cancel removes all pending messages of this kind.
     */
    private static final int MSG_TICK = 1;

    // handles counting down
    private Handler handler = new Handler(Looper.getMainLooper()) {

        // The handler is bound to the main looper, so queued ticks, onTick and onFinish all run on
        // the main thread.
        @Override
        public void handleMessage(Message msg) {

            // This shares the lock with cancel and start, and a message handled after cancel does
            // nothing.
            synchronized (CountdownTimer.this) {
                if (cancelled) {
                    return;
                }

                // elapsedRealtime never goes backwards and keeps counting through deep sleep, so
                // changing the wall clock does not move the deadline.
                final long millisLeft = deadline - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < tickInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG_TICK), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + tickInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than tickInterval to
                    // complete, skip to next interval
                    while (delay < 0)
                        delay += tickInterval;

                    // Example: with tickInterval 1000, an onTick taking 2300 ms gives delay -1300,
                    // raised to 700, so the next tick falls on the next interval boundary.
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };

    /**
     * Both values are in milliseconds. Nothing is scheduled until start is called.
     */
    public CountdownTimer(long duration, long tickInterval) {
        this.duration = duration;
        this.tickInterval = tickInterval;
    }

    /**
     * Cancel the countdown.
     */
    public synchronized final void cancel() {
        cancelled = true;
        handler.removeMessages(MSG_TICK);
    }

    /**
     * Start the countdown.
     */
    public synchronized final CountdownTimer start() {
        // Clearing the flag lets a cancelled timer be started again.
        cancelled = false;
        // A zero or negative duration calls onFinish at once, on the caller's thread, without
        // posting anything.
        if (duration <= 0) {
            onFinish();
            return this;
        }
        deadline = SystemClock.elapsedRealtime() + duration;
        // The first message is sent with no delay. If no time has passed by then, the first onTick
        // sees the full duration; otherwise it only waits for the deadline.
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }

    /**
     * Callback fired on regular interval.
     * 
     * @param millisUntilFinished the amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();
}
