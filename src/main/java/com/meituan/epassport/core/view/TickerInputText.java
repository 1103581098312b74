/*
 * Compound view that pairs a phone-number input with a CountdownButton for requesting an SMS code.
 * Edits to the number are checked with PhoneValidator: an empty or invalid number disables the
 * button, and a valid one enables it, but only if no countdown is running. When a countdown ends,
 * the button is enabled again only for a valid number, and clicks are passed to a
 * ButtonClickListener.
 */
package com.meituan.epassport.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.epassport.utils.PhoneValidator;
import com.sankuai.erp.ng.waiter.R;

public class TickerInputText extends LinearLayout {

    /**
     * May be null; clicks are then ignored.
     */
    private ButtonClickListener clickListener;
    private LinearLayout rootLayout;
    private InputClearText phoneInput;
    private CountdownButton countdownButton;

    public TickerInputText(Context context) {
        super(context);
        initViews();
    }

    public TickerInputText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TickerInputText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TickerInputText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // With this view as the root, inflate attaches the layout and returns this view, so
        // rootLayout is the same object.
        rootLayout = (LinearLayout) inflate(getContext(), getLayoutId(), this);
        // The casts need the layout to hold a CountdownButton with id button_getCode and an
        // InputClearText with id phone_number, or a ClassCastException is thrown.
        countdownButton = (CountdownButton) rootLayout.findViewById(R.id.button_getCode);
        phoneInput = (InputClearText) rootLayout.findViewById(R.id.phone_number);
        phoneInput.addTextChangeWatcher(this::updateButtonState);
        countdownButton.setCompletionListener(this::enableButtonIfValid);
        countdownButton.setOnClickListener(this::onButtonClick);
    }

    private void updateButtonState(Editable s) {
        // Invalid input disables at once, even during a countdown.
        if (TextUtils.isEmpty(s.toString()) || !PhoneValidator.isValid(s.toString())) {
            countdownButton.setEnabled(false);
        } else {
            // Goes through CountdownButton.setButtonEnabled, which does nothing while a countdown
            // is running.
            setButtonEnabled();
        }
    }

    /**
     * Runs when the countdown finishes, so the button comes back only if the number currently
     * typed is valid.
     */
    final void enableButtonIfValid() {
        if (!TextUtils.isEmpty(phoneInput.getText().toString()) && PhoneValidator.isValid(phoneInput.getText().toString())) {
            setButtonEnabled();
        }
    }

    private void onButtonClick(View view) {
        if (clickListener != null) {
            clickListener.onTickerButtonClick(view);
        }
    }

    public String getText() {
        // String.valueOf gives the text "null" rather than throwing if the input has no text.
        return String.valueOf(phoneInput.getText());
    }

    public void setOnButtonClickListener(ButtonClickListener listener) {
        this.clickListener = listener;
    }

    public void setButtonEnabled() {
        // Has no effect until the countdown has finished.
        countdownButton.setButtonEnabled();
    }

    public void resetCountdown() {
        countdownButton.resetCountdown();
    }

    public void setCountDownButtonText(@StringRes int stringRes) {
        // Resolves the string resource and delegates to the String overload.
        setCountDownButtonText(getContext().getString(stringRes));
    }

    public void setCountDownButtonText(String s) {
        countdownButton.setText(s);
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.epassport_ticker_input_text;
    }

    public interface ButtonClickListener {
        void onTickerButtonClick(View v);
    }
}
