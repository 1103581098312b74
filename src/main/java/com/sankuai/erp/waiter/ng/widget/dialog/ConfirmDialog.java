package com.sankuai.erp.waiter.ng.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;

/**
 * The waiter's confirm dialog: a message (optional title) and two buttons, left to cancel and right
 * to confirm; style/mode 2 shows the confirm button only. Either button closes the dialog before
 * its listener runs. Texts and listeners may be set before or after show(). The names callers use
 * for the same button: left = negative = cancel, right = positive = confirm.
 */
public class ConfirmDialog extends Dialog {

    /** Both buttons (the default). */
    public static final int STYLE_TWO_BUTTONS = 1;
    /** The confirm button only, e.g. for errors the user acknowledges. */
    public static final int STYLE_ONE_BUTTON = 2;

    private TextView titleView;
    private TextView messageView;
    private TextView leftButton;
    private TextView rightButton;
    private View buttonDivider;

    private CharSequence title;
    private CharSequence message;
    private CharSequence leftText;
    private CharSequence rightText;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private int style = STYLE_TWO_BUTTONS;
    /** Taps on confirm needed before it confirms. */
    private int confirmClickCount = 1;
    private int confirmClicks;

    public ConfirmDialog(Context context) {
        super(context, R.style.NwTransparentDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nw_dialog_confirm);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);
        buttonDivider = findViewById(R.id.v_button_divider);
        leftButton.setOnClickListener(v -> {
            dismiss();
            if (leftListener != null) {
                leftListener.onClick(v);
            }
        });
        rightButton.setOnClickListener(v -> {
            if (++confirmClicks < confirmClickCount) {
                return;
            }
            confirmClicks = 0;
            dismiss();
            if (rightListener != null) {
                rightListener.onClick(v);
            }
        });
        refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        confirmClicks = 0;
    }

    private void refresh() {
        if (messageView == null) {
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        if (leftText != null) {
            leftButton.setText(leftText);
        }
        if (rightText != null) {
            rightButton.setText(rightText);
        }
        int left = style == STYLE_ONE_BUTTON ? View.GONE : View.VISIBLE;
        leftButton.setVisibility(left);
        buttonDivider.setVisibility(left);
    }

    private CharSequence text(@StringRes int resId) {
        return getContext().getString(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        refresh();
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        setTitle(text(titleId));
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        refresh();
    }

    public void setMessage(@StringRes int resId) {
        setMessage(text(resId));
    }

    public void setMessageRes(@StringRes int resId) {
        setMessage(resId);
    }

    public void setContent(CharSequence content) {
        setMessage(content);
    }

    public void setStyle(int style) {
        this.style = style;
        refresh();
    }

    public void setMode(int mode) {
        setStyle(mode);
    }

    public void setConfirmClickCount(int count) {
        this.confirmClickCount = Math.max(1, count);
    }

    public void setLeftText(CharSequence text) {
        this.leftText = text;
        refresh();
    }

    public void setLeftTextRes(@StringRes int resId) {
        setLeftText(text(resId));
    }

    public void setNegativeText(CharSequence text) {
        setLeftText(text);
    }

    public void setNegativeText(@StringRes int resId) {
        setLeftTextRes(resId);
    }

    public void setCancelText(CharSequence text) {
        setLeftText(text);
    }

    public void setRightText(CharSequence text) {
        this.rightText = text;
        refresh();
    }

    public void setRightTextRes(@StringRes int resId) {
        setRightText(text(resId));
    }

    public void setPositiveText(CharSequence text) {
        setRightText(text);
    }

    public void setPositiveText(@StringRes int resId) {
        setRightTextRes(resId);
    }

    public void setConfirmText(CharSequence text) {
        setRightText(text);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        this.leftListener = listener;
    }

    public void setNegativeListener(View.OnClickListener listener) {
        setOnLeftClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        setOnLeftClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        this.rightListener = listener;
    }

    public void setPositiveListener(View.OnClickListener listener) {
        setOnRightClickListener(listener);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        setOnRightClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        setOnRightClickListener(listener);
    }

    public void setClickListener(View.OnClickListener listener) {
        setOnRightClickListener(listener);
    }
}
