/*
 * A text view that works as a resend-code countdown: startCountdown disables it and shows a
 * formatted seconds value that drops by one each second through postDelayed callbacks. When the
 * count reaches zero, or on the next tick after the view is detached from its window, it
 * re-enables itself and shows the retrieve text.
 */
package com.meituan.epassport.base.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.meituan.epassport.base.R;

import java.util.Locale;

/**
 * 用于显示倒计时的TextView
 */
public class TimerTextView extends AppCompatTextView {

    public static final int COUNTDOWN_SECONDS = 60;
    private boolean detached = false;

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
        // Starts at 59, so 59 is shown at once and 1 about 58 seconds later. The retrieve text
        // appears on the following tick.
        runCountdown(COUNTDOWN_SECONDS - 1);
    }

    private void runCountdown(int seconds) {
        if (seconds > 0 && !detached) {
            showCountdownText(seconds);
            // Each tick posts the next one on this view; every call to startCountdown starts its
            // own chain.
            postDelayed(() -> onCountdownTick(seconds), 1000);
        } else {
            showRetrieveText();
        }
    }

    final void onCountdownTick(int seconds) {
        runCountdown(seconds - 1);
    }

    private void showCountdownText(int seconds) {
        this.setEnabled(false);
        this.setText(String.format(Locale.getDefault(), this.getContext().getString(R.string.epassport_register_resend_sms_timer),
           String.valueOf(seconds)));
    }

    private void showRetrieveText() {
        this.setEnabled(true);
        this.setText(this.getContext().getString(R.string.epassport_retrieve_code));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The next tick sees this flag and ends the countdown by showing the retrieve text.
        detached = true;
    }
}
