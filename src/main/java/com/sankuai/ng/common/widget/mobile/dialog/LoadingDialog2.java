/*
 * A non-cancelable loading bubble with an icon and an optional message. The setters record their
 * values in a state holder and update the views only after those views exist. onCreate inflates
 * the layout and applies the recorded values, so the setters work both before and after the first
 * show. show does nothing if the dialog is already showing, and dismiss does nothing if it is not.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.commonutils.EmptyUtils;

/**
 * 加载中气泡
 * 包含图标和文案
 */
public class LoadingDialog2 extends BaseDialog {

    /**
     * Created in onCreate, so these views are null until the dialog is first shown.
     */
    private View loadingView;
    private TextView messageView;
    private ImageView iconView;
    //状态数据
    private LoadingState state = new LoadingState();

    public LoadingDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LoadingDialog2(Context context) {
        this(context, R.style.NaLoadingDialog_DefaultTheme);
    }

    /**
     * 设置文本部分
     *
     * @param message message
     */
    public final void setMessage(CharSequence message) {
        // The value is stored first, so onCreate can apply it if the views do not exist yet.
        state.message = message;
        if (messageView != null) {
            if (EmptyUtils.isEmptyObject(message)) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            }
        }
    }

    public final void setMessageResId(int resId) {
        setMessage(getContext().getString(resId));
    }

    /**
     * The resource id is kept, so an icon set before creation is applied in onCreate.
     */
    public final void setIconResId(int resId) {
        state.iconRes = resId;
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate has applied the recorded flags, so the loading dialog
        // always ends up non-cancelable.
        setCancelable(false);
        // Inflated against the decor view only to resolve layout parameters; setContentView
        // attaches it later.
        loadingView = LayoutInflater.from(getContext())
                .inflate(R.layout.widget_mobile_loading_dialog, (ViewGroup) getWindow().getDecorView(), false);
        iconView = (ImageView) loadingView.findViewById(R.id.loading_icon);
        messageView = (TextView) loadingView.findViewById(R.id.loading_message);
        // An id of 0 means no icon was set, and the layout's own image stays.
        if (state.iconRes != 0) {
            iconView.setImageResource(state.iconRes);
        }
        if (state != null && !EmptyUtils.isEmptyObject(state.message)) {
            messageView.setText(state.message);
        }
        setContentView(loadingView);
    }

    /**
     * Guarding on isShowing makes repeated show calls harmless; failures are logged.
     */
    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        try {
            super.show();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    /**
     * A dismiss while the dialog is hidden returns early instead of reaching the window.
     */
    @Override
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    /*封装状态便于恢复*/
    private class LoadingState {
        /**
         * Both fields hold the latest setter values, whether or not the views have been created.
         */
        private CharSequence message;
        private int iconRes;
    }
}
