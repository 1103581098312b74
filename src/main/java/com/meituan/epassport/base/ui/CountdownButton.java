/*
 * A Button that, once started, disables itself and shows a countdown label driven by a
 * CountDownHandler, then puts its earlier label back when the count ends. Constructors read XML
 * attributes only when an AttributeSet is given, then init builds the handler callbacks that swap
 * text and colors. Text colors change only when needThemeColor is set: the disabled color while
 * counting, and the custom or theme color otherwise. onFinish restores text and color but leaves
 * the button disabled, so callers re-enable it through setButtonEnabled, which acts only after the
 * handler reports finished.
 */
package com.meituan.epassport.base.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.extra.CountDownHandler;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.utils.ResourceUtils;

import java.util.Locale;

@SuppressLint("AppCompatCustomView")
public class CountdownButton extends Button {
    /**
     * Text color while counting down, applied only when needThemeColor is true; init replaces a
     * value of 0 with the grey resource.
     */
    @ColorInt
    int disabledColor;
    boolean needThemeColor;
    /**
     * Format pattern that receives the remaining time as its single long argument; when empty, the
     * retry string resource is stored here on the first start or tick.
     */
    String disabledText;
    // -1 means no custom color: the theme color is used
    int textEnableColor = -1;
    private CountDownHandler countdownTimer;
    private CompletionCallback completionListener;
    /**
     * Label saved on the first start and restored on finish, so later restarts keep the first
     * label rather than the countdown text.
     */
    private String originalText;

    public CountdownButton(Context context) {
        super(context);
        init();
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        init();

    }

    public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs);
        init();
    }

    /**
     * Returns early for code-built buttons, leaving disabledColor at 0 and needThemeColor false.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CountdownButton);
        disabledText = attributes.getString(R.styleable.CountdownButton_ep_unabled_text);
        needThemeColor = attributes.getBoolean(R.styleable.CountdownButton_ep_needThemeColor, false);
        disabledColor = attributes.getColor(R.styleable.CountdownButton_ep_unabled_color,
                getResources().getColor(R.color.epassport_color_grey));
        attributes.recycle();
    }

    protected void init() {
        // Also covers an XML color of 0 (fully transparent), which is replaced the same way as an
        // unset one.
        if (disabledColor == 0) {
            disabledColor = getResources().getColor(R.color.epassport_color_grey);
        }

    countdownTimer = new CountDownHandler(new CountDownHandler.CountDownCallback() {
      @Override
      public void onStart(long duration) {
        // Saved only while empty, so restarting mid-count does not store the countdown text as the
        // label; a button with no text falls back to the retrieve-code string.
        if (TextUtils.isEmpty(originalText)) {
          originalText =
              TextUtils.isEmpty(getText())
                  ? getResources().getString(R.string.epassport_retrieve_code)
                  : getText().toString();
        }
        setEnabled(false);

        disabledText =
            TextUtils.isEmpty(disabledText) ? ResourceUtils.getString(R.string.epassport_timer_retry)
                : disabledText;
        applyDisabledTextColor();
        // With a duration of 60, the pattern is formatted with 60 as its one argument.
        setText(String.format(Locale.getDefault(), disabledText, duration));
      }

      @Override
      public void onFinish() {
        // The listener runs before the label and enable color are restored.
        if (completionListener != null) {
          completionListener.onCompletion();
        }

        setText(originalText);
        applyEnableTextColor();
      }

      @Override
      public void onTick(long rest) {
        disabledText =
            TextUtils.isEmpty(disabledText) ? ResourceUtils.getString(R.string.epassport_timer_retry)
                : disabledText;
        applyDisabledTextColor();
        setText(String.format(Locale.getDefault(), disabledText, rest));
      }
    });

        // Has no visible effect for code-built buttons, because needThemeColor is still false at
        // this point.
        applyEnableTextColor();
    }

    /**
     * Ignored while the countdown runs or when already enabled; onFinish does not enable the
     * button itself.
     */
    public void setButtonEnabled() {
        if (countdownTimer.isFinished() && !isEnabled()) {
            setEnabled(true);
        }
    }

    private void applyEnableTextColor() {
        // When needThemeColor is false, whatever text color is already set stays in place.
        if (needThemeColor) {
            if (textEnableColor != -1) {
                setTextColor(textEnableColor);
            } else {
                setTextColor(ThemeManager.current.getPrimaryColor());
            }
        }
    }

    private void applyDisabledTextColor() {
        if (needThemeColor) {
            setTextColor(disabledColor);
        }
    }

    public void startCountdown() {
        countdownTimer.start();
    }

    public void setCompletionListener(CompletionCallback listener) {
        completionListener = listener;
    }

    public int getTextEnableColor() {
        return textEnableColor;
    }

    /**
     * Applied at once, even mid-countdown, until the next tick sets the disabled color again.
     */
    public void setTextEnableColor(int textEnableColor) {
        this.textEnableColor = textEnableColor;
        applyEnableTextColor();
    }

    /**
     * Only stores the flag; colors change on the next apply call, such as the next tick or finish.
     */
    public void setNeedThemeColor(boolean needThemeColor) {
        this.needThemeColor = needThemeColor;
    }

    public interface CompletionCallback {
    void onCompletion();
  }
}
