/*
 * A text view used as a resend-code button that counts down once a second by posting delayed
 * callbacks to itself. startCountdown disables it and shows the remaining seconds; each tick
 * schedules the next, and at zero, or once detach has set the finished flag, it re-enables and
 * shows the retrieve text.
 */
package com.meituan.epassport.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.sankuai.erp.ng.waiter.R;

import java.util.Locale;

public class TimerTextView extends AppCompatTextView {
    /**
     * Length of the countdown in seconds.
     */
    public static final int RESEND_INTERVAL = 60;
    private boolean finished = false;

    public TimerTextView(Context context) {
        super(context);
        init();
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    public void startCountdown() {
        finished = false;
        // Starts at 59: the view shows 59, then 58 after one second, down to 1, and shows the
        // retrieve text about 59 seconds after the call.
        scheduleCountdown(RESEND_INTERVAL - 1);
    }

    private void scheduleCountdown(final int remaining) {
        // Either ending path re-enables the view, so a detach stops the countdown at the next
        // tick, not at once.
        if (remaining <= 0 || finished) {
            showResendText();
        } else {
            showCountdownText(remaining);
            // postDelayed runs the tick on the UI thread after 1000 ms; the lambda captures this
            // tick's remaining value.
            postDelayed(() -> onCountdownTick(remaining), 1000);
        }
    }

    void onCountdownTick(int remaining) {
        scheduleCountdown(remaining - 1);
    }

    private void showCountdownText(int remaining) {
        // Disabled so taps are ignored while the countdown runs.
        setEnabled(false);
        setText(String.format(Locale.getDefault(), getContext().getString(R.string.epassport_register_resend_sms_timer), String.valueOf(remaining)));
    }

    private void showResendText() {
        setEnabled(true);
        setText(getContext().getString(R.string.epassport_retrieve_code));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared by startCountdown, so a reattached view can count down again.
        finished = true;
    }
}
