/*
 * Button that shows a retry countdown after a code is requested. A CountdownTimer drives it
 * through onTick, onFinish and onRetryTick: ticks disable the button and format the remaining
 * seconds into unabledText, and finish restores the captured default text and enabled color and
 * notifies the CompletionListener. Text colors change only when needThemeColor is set. The button
 * does not re-enable itself; setButtonEnabled does that, and only once the timer is finished.
 */
package com.meituan.epassport.core.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.meituan.epassport.core.view.extra.CountdownTimer;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.Locale;

@SuppressLint("AppCompatCustomView")
public class CountdownButton extends Button {

    /**
     * Told when the countdown ends, so an owner can decide whether to re-enable the button.
     */
    private CompletionListener completionListener;

    /**
     * Created in initCountdown, which every constructor calls, so it is never null after
     * construction.
     */
    private CountdownTimer countdownTimer;

    /**
     * Captured lazily on the first tick from the current text, or from a string resource if the
     * text is empty, and restored when the countdown finishes.
     */
    private String defaultText;
    /**
     * Used as a format string with the remaining seconds, e.g. "Retry in %d s" with 42 left shows
     * "Retry in 42 s".
     */
    String unabledText;
    @ColorInt
    int unabledColor;
    // color resource for the enabled text; -1 falls back to the theme color
    int enabledColor = -1;
    /**
     * When false, no color change is applied and the button keeps its normal text colors.
     */
    boolean needThemeColor;

    public CountdownButton(Context context) {
        super(context);
        initCountdown();
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initCountdown();
    }


    public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initCountdown();
    }

    @TargetApi(21)
    public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        initCountdown();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // The getters below use indexes into this array, so index 1 is needThemeColor, 2 is
        // unabled_color and 3 is unabled_text; reordering the array breaks them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.enabled_color,
                R.attr.needThemeColor, R.attr.unabled_color, R.attr.unabled_text});
        unabledText = typedArray.getString(3);
        needThemeColor = typedArray.getBoolean(1, false);
        // Falls back to the grey color resource when the attribute is not set.
        unabledColor = typedArray.getColor(2, getResources().getColor(R.color.epassport_color_grey));

        // The TypedArray must be recycled after reading.
        typedArray.recycle();
    }

    protected void initCountdown() {
        countdownTimer = new CountdownTimer(new CountdownTimer.CountdownListener() {
            @Override
            public void onTick(long remainingSeconds) {
                // The original text is captured only once, before the first tick overwrites it, so
                // later ticks do not save countdown text as the default.
                if (TextUtils.isEmpty(defaultText)) {
                    defaultText = TextUtils.isEmpty(getText()) ? getResources().getString(R.string.epassport_retrieve_code) : getText().toString();
                }
                // Disabled on each tick, which keeps the button off even if something re-enables
                // it mid-countdown.
                setEnabled(false);
                // Falls back to the retry string resource when no unabled_text attribute was
                // given.
                unabledText = TextUtils.isEmpty(unabledText) ? ResourceUtils.getString(R.string.epassport_timer_retry) : unabledText;
                applyDisabledTextColor();
                setText(String.format(Locale.getDefault(), unabledText, remainingSeconds));
            }

            @Override
            public void onFinish() {
                // The listener runs before the text is restored, and the button stays disabled
                // here.
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
                setText(defaultText);
                applyEnabledTextColor();
            }

            @Override
            public void onRetryTick(long remainingSeconds) {
                unabledText = TextUtils.isEmpty(unabledText) ? ResourceUtils.getString(R.string.epassport_timer_retry) : unabledText;
                applyDisabledTextColor();
                setText(String.format(Locale.getDefault(), unabledText, remainingSeconds));
            }
        });
        // Applies the starting enabled color once the timer exists.
        applyEnabledTextColor();
    }

    public void setButtonEnabled() {
        // Enables only when the timer has finished, so a valid phone number cannot re-enable the
        // button in the middle of a countdown.
        if (countdownTimer.isFinished() && !isEnabled()) {
            setEnabled(true);
        }
    }

    private void applyEnabledTextColor() {
        // enabledColor and the theme primary color are treated as color resource ids; a positive
        // enabledColor wins, otherwise the theme color is used, and a theme color of -1 leaves the
        // text color unchanged.
        if (needThemeColor && ThemeConfig.getPrimaryColor() != -1) {
            if (enabledColor > 0) {
                setTextColor(ContextCompat.getColor(getContext(), enabledColor));
            } else {
                setTextColor(ContextCompat.getColor(getContext(), ThemeConfig.getPrimaryColor()));
            }
        }
    }

    private void applyDisabledTextColor() {
        // Uses unabledColor, which is already a resolved color value, so it is passed to
        // setTextColor directly.
        if (needThemeColor) {
            setTextColor(unabledColor);
        }
    }

    public void resetCountdown() {
        this.countdownTimer.reset();
    }

    /**
     * Starts the 60 second countdown after a code was sent.
     */
    public void start() {
        // Same call as resetCountdown.
        this.countdownTimer.reset();
    }

    public interface CompletionListener {
        void onCompletion();
    }

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public int getTextEnableColor() {
        return enabledColor;
    }

    /**
     * Expects a color resource id; the new color shows at once, but only when needThemeColor is
     * set and the theme color is not -1.
     */
    public void setTextEnableColor(int color) {
        this.enabledColor = color;
        applyEnabledTextColor();
    }
}
