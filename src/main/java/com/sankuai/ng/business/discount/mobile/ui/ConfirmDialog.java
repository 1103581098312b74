/*
 * Builds a confirm dialog with a title, message, second title line, optional checkbox row and one
 * or two buttons. Setters only record values in a ConfirmParams holder; onCreate inflates the
 * layout and bindViews copies those values into the views once, so setters must be called before
 * the dialog is first shown. Clicks on either button go through LeftClickListener or
 * RightClickListener to onLeftClick or onRightClick, which run the caller's listener and then
 * dismiss. Dismiss drops the params holder, so no setter, click handler or isRetreatChecked call
 * may run on this instance after it.
 */
package com.sankuai.ng.business.discount.mobile.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sankuai.ng.business.discount.mobile.R;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.ImmersiveUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.BaseDialog;
import com.sankuai.ng.common.widget.mobile.utils.ClickThrottle;

public class ConfirmDialog extends BaseDialog {

    /**
     * Values for buttonMode: STYLE_DEFAULT shows both buttons, STYLE_SINGLE_BUTTON hides the left
     * button and the divider.
     */
    public static final int STYLE_DEFAULT = 1;
    public static final int STYLE_SINGLE_BUTTON = 2;
    /**
     * Read only in bindViews; 1 or less binds the right button without throttling, and any larger
     * value is handed to ClickThrottle.throttle.
     */
    protected int clickMode = 1;
    /**
     * Holds every value set before display; dismiss sets it to null.
     */
    private ConfirmParams params;
    private TextView titleView;
    private TextView tipsView;
    private TextView confirmTitleView;
    private TextView leftButton;
    private TextView rightButton;
    private View dividerView;
    /**
     * When true, bindViews forces start gravity on the title and confirm title; when false, their
     * gravity stays as the layout defines it.
     */
    private boolean titleLeftAligned = true;
    private View retreatView;
    private CheckBox retreatCheckBox;
    private TextView retreatTextView;
    private int buttonMode = STYLE_DEFAULT;

    public ConfirmDialog(Context context) {
        super(context);
        params = new ConfirmParams();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_mobile_discount_dialog_confirm);
        // A boolean resource decides per build whether the system bars are hidden on this dialog's
        // window.
        boolean enableHideUI = ResourceUtils.getResources().getBoolean(R.bool.widget_mobile_confirm_dlg_hide_system_ui);
        if (enableHideUI) {
            ImmersiveUtils.hideSystemUI(getWindow());
        }
        // Must run after setContentView, since it looks up views in the inflated layout.
        bindViews();
    }

    protected void bindViews() {
        titleView = findViewById(R.id.tvTitle);
        tipsView = findViewById(R.id.tvMainTips);
        confirmTitleView = findViewById(R.id.tv_confirm_title);
        leftButton = findViewById(R.id.btnLeft);
        rightButton = findViewById(R.id.btnRight);
        dividerView = findViewById(R.id.divider_ver);
        retreatView = findViewById(R.id.retreatLayout);
        retreatCheckBox = findViewById(R.id.retreatCheckBtn);
        retreatTextView = findViewById(R.id.retreatTextView);
        // The left listener is never throttled; only the right one depends on clickMode.
        leftButton.setOnClickListener(new LeftClickListener(this));
        // modes above 1 wrap the right button listener with click throttling
        if (clickMode <= 1) {
            rightButton.setOnClickListener(new RightClickListener(this));
        } else {
            rightButton.setOnClickListener(ClickThrottle.throttle(new RightClickListener(this), clickMode));
        }

        // Title, message and confirm title each become GONE when null or empty, so the layout
        // closes the gap instead of showing a blank line.
        if (TextUtils.isEmpty(params.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(params.getTitle());
        }

        if (TextUtils.isEmpty(params.getMessage())) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setText(params.getMessage());
        }

        if (TextUtils.isEmpty(params.getConfirmTitle())) {
            confirmTitleView.setVisibility(View.GONE);
        } else {
            confirmTitleView.setText(params.getConfirmTitle());
        }

        // Each button keeps the layout's own text when no text was set.
        if (!TextUtils.isEmpty(params.getRightText())) {
            rightButton.setText(params.getRightText());
        }

        // Any buttonMode other than STYLE_SINGLE_BUTTON is treated as the two-button style.
        if (buttonMode == STYLE_SINGLE_BUTTON) {
            leftButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(params.getLeftText())) {
                leftButton.setText(params.getLeftText());
            }
        }

        retreatView.setVisibility(params.retreatVisible ? View.VISIBLE : View.GONE);
        retreatTextView.setText(!TextUtils.isEmpty(params.retreatText) ? params.retreatText : "");

        // Zero means no color was set, so the layout's color stays; a resolved color whose int
        // value is zero is ignored the same way.
        if (params.getTextColor() != 0) {
            titleView.setTextColor(params.getTextColor());
        }
        // Applied unconditionally, so the default false turns single-line off even if the layout
        // enabled it.
        titleView.setSingleLine(params.isSingleLine());
        if (titleLeftAligned) {
            titleView.setGravity(Gravity.START);
            confirmTitleView.setGravity(Gravity.START);
        }
    }

    @Override
    public void dismiss() {
        // After this, setters and isRetreatChecked must not be called, since they read params.
        super.dismiss();
        if (params != null) {
            params = null;
        }
    }

    /**
     * Takes effect only if called before the dialog is created, as bindViews reads it once.
     */
    public void setButtonMode(int buttonMode) {
        this.buttonMode = buttonMode;
    }

    public void setConfirmTitle(String text) {
        params.setConfirmTitle(text);
    }

    public void setConfirmTitleRes(int resId) {
        // Resolves the string through the app-wide context rather than the dialog's own; when that
        // context is null the call does nothing, and the same holds for the other resource setters
        // below.
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        setConfirmTitle(context.getString(resId));
    }

    public void setTitleColor(@ColorRes int colorId) {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        // The color resource is resolved to an ARGB int here and stored; bindViews applies it only
        // when non-zero.
        params.setTextColor(context.getResources().getColor(colorId));
    }

    public void setTitleText(String text) {
        params.setTitle2(text);
    }

    /**
     * Overrides Dialog.setTitle(int): the string goes into params and is shown in the layout's
     * title view, not as the window title.
     */
    @Override
    public void setTitle(int resId) {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        params.setTitle2(context.getResources().getString(resId));
    }

    public void setSingleLine(boolean singleLine) {
        params.setSingleLine(singleLine);
    }

    public void setMessage(String text) {
        params.setMessage(text);
    }

    public void setTitleLeftAligned(boolean left) {
        titleLeftAligned = left;
    }

    public void setRetreatVisible(boolean visible) {
        params.setRetreatVisible(visible);
    }

    public void setRetreatText(String text) {
        params.setRetreatText(text);
    }

    public void setLeftText(String text) {
        params.setLeftText(text);
    }

    public void setLeftTextRes(int resId) {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        setLeftText(context.getString(resId));
    }

    public void setRightText(String text) {
        params.setRightText(text);
    }

    public void setRightTextRes(int resId) {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        setRightText(context.getString(resId));
    }

    public void setLeftListener(DebouncedClickListener leftListener) {
        params.setLeftListener(leftListener);
    }

    public void setRightListener(DebouncedClickListener rightListener) {
        params.setRightListener(rightListener);
    }

    /**
     * The caller's listener runs before dismiss, so it can still call isRetreatChecked; the dialog
     * closes whether or not a listener was set.
     */
    public void onLeftClick(View v) {
        if (params.getLeftListener() != null) {
            params.getLeftListener().onClick(v);
        }
        dismiss();
    }

    /**
     * Same order as onLeftClick: listener first, then dismiss.
     */
    public void onRightClick(View v) {
        if (params.getRightListener() != null) {
            params.getRightListener().onClick(v);
        }
        dismiss();
    }

    /**
     * 是否勾选了该选项
     *
     * @return true - 勾选 false - 未勾选或没有这个选项
     */
    public boolean isRetreatChecked() {
        // Reads the live checkbox, so call it before dismiss, for example from a button listener;
        // while the row is hidden the checkbox state is ignored even if it was checked.
        if (params.retreatVisible) {
            return retreatCheckBox.isChecked();
        }
        return false;
    }

    @Deprecated
    public void setRightClickMode(int rightClickMode) {
        this.clickMode = rightClickMode;
    }

    /**
     * Plain value holder filled by the dialog's setters and read once by bindViews; unset fields
     * keep Java defaults of null, zero or false.
     */
    private static class ConfirmParams {
        private String title;
        private String message;
        private String confirmTitle;
        /**
         * Zero is the unset marker checked in bindViews.
         */
        private int textColor;
        private String leftText;
        private String rightText;
        private DebouncedClickListener leftListener;
        private DebouncedClickListener rightListener;
        private boolean singleLine = false;
        /**
         * Read directly by the outer class, both for the row's visibility and in isRetreatChecked.
         */
        private boolean retreatVisible;
        private String retreatText;

        public String getTitle() {
            return title;
        }

        public boolean isSingleLine() {
            return singleLine;
        }

        public void setSingleLine(boolean singleLine) {
            this.singleLine = singleLine;
        }

        public void setTitle2(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public String getConfirmTitle() {
            return confirmTitle;
        }

        public void setConfirmTitle(String confirmTitle) {
            this.confirmTitle = confirmTitle;
        }

        public String getLeftText() {
            return leftText;
        }

        public void setLeftText(String leftText) {
            this.leftText = leftText;
        }

        public String getRightText() {
            return rightText;
        }

        public void setRightText(String rightText) {
            this.rightText = rightText;
        }

        public DebouncedClickListener getLeftListener() {
            return leftListener;
        }

        public void setLeftListener(DebouncedClickListener leftListener) {
            this.leftListener = leftListener;
        }

        public DebouncedClickListener getRightListener() {
            return rightListener;
        }

        public void setRightListener(DebouncedClickListener rightListener) {
            this.rightListener = rightListener;
        }

        public void setRetreatVisible(boolean retreatVisible) {
            this.retreatVisible = retreatVisible;
        }

        public void setRetreatText(String retreatText) {
            this.retreatText = retreatText;
        }
    }
}
