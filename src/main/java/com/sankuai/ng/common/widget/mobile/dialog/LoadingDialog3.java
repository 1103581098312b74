/*
 * A non-cancelable loading dialog showing a message and an optional icon, styled by
 * MobileLoadingDialogTheme. The message and icon setters store their values in fields and also
 * update the views once they exist, so they work both before and after onCreate. setShowIcon only
 * stores its flag, so it takes effect only at creation. onCreate inflates the layout and applies
 * the stored values, onStart centers the window and may hide the system UI, and show and dismiss
 * return early on repeated calls and log any exception they catch.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ImmersiveUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.R;

/**
 * Mobile 等待窗
 * 适合显示简单的loading等待动画
 * 仅在showIcon = true的时候显示图标
 */
public class LoadingDialog3 extends Dialog {
    private CharSequence message;
    @DrawableRes
    private int iconRes;
    private ImageView iconView;
    private TextView messageView;
    private View contentView;
    /**
     * Defaults to false, so the icon is hidden unless setShowIcon(true) is called before creation.
     */
    private boolean showIcon;

    public LoadingDialog3(@NonNull Context context) {
        super(context, R.style.MobileLoadingDialogTheme);
    }

    /**
     * 设置显示的文字提示
     */
    public final void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * 设置显示的文字提示
     */
    public final void setMessageRes(@StringRes int res) {
        setMessage(ResourceUtils.getString(res));
    }

    /**
     * 设置显示的图标
     */
    @Deprecated
    public final void setIconRes(@DrawableRes int res) {
        this.iconRes = res;
        if (iconView != null) {
            iconView.setImageResource(res);
        }
    }

    /**
     * 设置显示的图标
     */
    public final void setIconResId(@DrawableRes int res) {
        this.iconRes = res;
        if (iconView != null) {
            iconView.setImageResource(res);
        }
    }

    /**
     * 是否显示图标
     * 如果是false，图标会被隐藏
     */
    public final void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        // The decor view is passed only so the root gets suitable layout params; with attachToRoot
        // false, adding the view is left to setContentView below.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_mobile_loading_dialog, (ViewGroup) getWindow().getDecorView(), false);
        iconView = (ImageView) contentView.findViewById(R.id.loading_icon);
        messageView = (TextView) contentView.findViewById(R.id.loading_message);
        // A value of 0 means no icon was set, so the layout's own drawable is kept.
        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
        }
        messageView.setText(message);
        if (!showIcon) {
            iconView.setVisibility(View.GONE);
        }
        setContentView(contentView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // Sets gravity on the window's attributes object at each start, keeping the dialog
        // centered.
        if (window != null && window.getAttributes() != null) {
            window.getAttributes().gravity = Gravity.CENTER;
        }
        if (ResourceUtils.getResources().getBoolean(R.bool.widget_mobile_loading_dlg_hide_system_ui)) {
            ImmersiveUtils.hideSystemUI(getWindow());
        }
    }

    @Override
    public void show() {
        // Makes a repeated show call a no-op while the dialog is already showing.
        if (isShowing()) {
            return;
        }
        try {
            super.show();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    @Override
    public void dismiss() {
        // Dismissing a dialog that is not showing returns early, and an exception from
        // super.dismiss is logged rather than thrown.
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

}
