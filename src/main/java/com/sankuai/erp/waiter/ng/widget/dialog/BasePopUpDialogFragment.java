/*
 * Shows dialog content as a full-width panel anchored to the bottom of the screen. onCreateView
 * configures the dialog window before any content exists: width fills the screen and height comes
 * from the display. On Lollipop and later it also sets a transparent status bar, then applies
 * bottom gravity and the input-method animation. Subclasses only build the content in
 * createContentView. getTheme applies the shared transparent pop-up style.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sankuai.erp.ng.waiter.R;

/**
 * desc:
 * 底部弹框的基类，样式统一，Dialog高度默认为屏幕高度。
 * 子类只需要实现{@code createContentView()}即可将Dialog内容视图展示出来。
 */

public abstract class BasePopUpDialogFragment extends BaseDialogFragment {

    /**
     * 获取当前屏幕的高度，作为Dialog的默认高度
     */
    private static int getScreenHeight(Activity mActivity) {
        // heightPixels from the default display's metrics gives the height in pixels.
        DisplayMetrics outMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is adjusted here, before the content view is created; getDialog() must
        // already exist at this point.
        Window window = getDialog().getWindow();
        if (window != null) {
            int height = getDialogHeight(getActivity());
            // A height of 0 falls back to MATCH_PARENT.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.nw_transparent));
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.windowAnimations = android.R.style.Animation_InputMethod;
            window.setAttributes(layoutParams);
        }
        return createContentView(inflater, container, savedInstanceState);
    }

    @Override
    public int getTheme() {
        return R.style.NwTransparentPopUpDialog;
    }

    public abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The single place where the dialog height is chosen; it currently returns the full screen
     * height.
     */
    private int getDialogHeight(Activity activty) {
        return getScreenHeight(activty);
    }
}
