/*
 * Runs a countdown on a button. startTimer starts a CountdownHandler whose reset callback saves
 * the current text, disables the button and shows disabledText with the remaining time. Tick
 * callbacks refresh that text, and the finish callback notifies the listener and restores the
 * saved text. Finishing does not re-enable the button; setButtonEnabled does that once the handler
 * reports it is finished. Text colors switch between disabledColor and textEnableColor only when
 * needThemeColor is set.
 */
package com.sankuai.ng.business.epassport.common.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.sankuai.ng.common.utils.ResourceUtils;

import java.util.Locale;

/**
 * 带倒计时提示的按钮
 */
@SuppressLint("AppCompatCustomView")
public class CountdownButton extends Button {
    /**
     * Format string that receives the remaining time through String.format. When it is empty, the
     * ep_timer_retry string is used.
     */
    String disabledText;
    private CountdownHandler timer;
    /**
     * Captured at the first reset only, so later countdowns restore that same first text.
     */
    private String originalText;

    boolean needThemeColor;
    @ColorInt
    int disabledColor;
    int textEnableColor     = Color.WHITE;

    private CompletionListener completionListener;

    public CountdownButton(Context context) {
        super(context);
        initTimer();
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initTimer();
    }

    public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initTimer();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        initTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the timer's pending callbacks and messages through
        // removeCallbacksAndMessages(null) once the view leaves the window.
        stopTimer();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Without attributes, needThemeColor stays false and disabledText stays null.
        if (attrs == null) {
            return;
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ep_CountdownButton);
        disabledText = array.getString(R.styleable.ep_CountdownButton_ep_unabled_text);
        needThemeColor = array.getBoolean(R.styleable.ep_CountdownButton_ep_needThemeColor, false);
        disabledColor = array.getColor(R.styleable.ep_CountdownButton_ep_unabled_color, getResources().getColor(R.color.ep_color_grey));
        array.recycle();
    }

    protected void initTimer() {
        // 0 counts as unset, so an attribute color that is exactly 0 is also replaced by grey.
        if(disabledColor == 0){
            disabledColor = getResources().getColor(R.color.ep_color_grey);
        }
        timer = new CountdownHandler(new CountdownHandler.CountdownListener() {
            @Override
            public void onReset(long time) {
                if (TextUtils.isEmpty(originalText)) {
                    // Empty button text falls back to the ep_retrieve_code string.
                    originalText = TextUtils.isEmpty(getText()) ? ResourceUtils.getString(R.string.ep_retrieve_code) : getText().toString();
                }
                setEnabled(false);
                disabledText = TextUtils.isEmpty(disabledText) ? ResourceUtils.getString(R.string.ep_timer_retry) : disabledText;
                applyDisabledColor();
                // Example: a format of "%ds" and a time of 60 show "60s", using the default
                // locale's digits.
                setText(String.format(Locale.getDefault(), disabledText, time));
            }

            @Override
            public void onTick(long time) {
                disabledText = TextUtils.isEmpty(disabledText) ? ResourceUtils.getString(R.string.ep_timer_retry) : disabledText;
                applyDisabledColor();
                setText(String.format(Locale.getDefault(), disabledText, time));
            }

            @Override
            public void onFinish() {
                // The listener runs before the text is restored. The button stays disabled until
                // setButtonEnabled is called.
                if (completionListener != null) {
                    completionListener.onCompleted();
                }
                setText(originalText);
                applyEnableColor();
            }
        });
        applyEnableColor();
    }

    public void setButtonEnabled() {
        // Calls made during a countdown, or while the button is already enabled, do nothing.
        if (timer.isFinished() && !isEnabled()) {
            setEnabled(true);
        }
    }

    /**
     * enabled color
     */
    private void applyEnableColor() {
        // A textEnableColor of 0 counts as unset and leaves the current color.
        if (needThemeColor && this.textEnableColor != 0) {
            setTextColor(textEnableColor);
        }
    }

    /**
     * disabled color
     */
    private void applyDisabledColor() {
        if (needThemeColor) {
            setTextColor(disabledColor);
        }
    }

    public void startTimer() {
        timer.start();
    }

    public void stopTimer() {
        if (timer != null) {
            timer.removeCallbacksAndMessages(null);
        }
    }

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public int getTextEnableColor() {
        return textEnableColor;
    }

    public void setTextEnableColor(int textEnableColor) {
        this.textEnableColor = textEnableColor;
        applyEnableColor();
    }

    public void setNeedThemeColor(boolean needThemeColor) {
        // Only sets the flag. Colors change at the next reset, tick, finish or setTextEnableColor.
        this.needThemeColor = needThemeColor;
    }

    public interface CompletionListener {
        void onCompleted();
    }
}
