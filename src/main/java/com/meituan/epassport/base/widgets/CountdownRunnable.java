/*
 * Runnable that, each time it runs, hands the seconds value fixed at construction to
 * TimerTextView.onCountdownTick.
 */
package com.meituan.epassport.base.widgets;

class CountdownRunnable implements Runnable {
    private final TimerTextView textView;
    private final int seconds;

    public CountdownRunnable(TimerTextView textView, int seconds) {
        this.textView = textView;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        textView.onCountdownTick(seconds);
    }
}
