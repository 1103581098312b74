package com.sankuai.erp.waiter.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 以弹窗形式显示的 Fragment：内容由 {@link #onCreateView(ViewGroup, LayoutInflater, Bundle)} 创建，
 * 窗口的位置、背景、遮罩和进出动画在 {@link #configureWindow()} 中用链式的 set 方法设置，
 * 窗口宽度铺满屏幕，高度随内容。关闭时回调 {@link #onPopupDismiss()}。
 */
public abstract class PopupWindowFragment extends DialogFragment {

    private int gravity = Gravity.CENTER;
    private int backgroundColor = Color.TRANSPARENT;
    private float dimAmount = 0.5f;
    private int animationStyle;
    private int popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean canceledOnTouchOutside = true;
    private boolean shown;

    /**
     * 创建弹窗内容
     */
    public abstract View onCreateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(container, inflater, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        configureWindow();
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * 子类在此设置窗口的位置、背景、遮罩与动画；创建窗口前调用
     */
    public void configureWindow() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        window.setGravity(gravity);
        window.setDimAmount(dimAmount);
        if (dimAmount > 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle);
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        window.setLayout(popupWidth, popupHeight);
        if (!shown) {
            shown = true;
            onShowChanged(true);
        }
    }

    public PopupWindowFragment setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public PopupWindowFragment setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /**
     * 窗口后面内容的变暗程度，0 为不变暗，1 为全黑
     */
    public PopupWindowFragment setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * 窗口进出动画的样式资源
     */
    public PopupWindowFragment setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    /**
     * The popup of the class kept under the tag by the fragment manager, or a new one when there
     * is none, so a popup survives being recreated with its host.
     */
    public static <T extends PopupWindowFragment> T obtain(FragmentManager manager, String tag, Class<T> type) {
        Fragment existing = manager == null ? null : manager.findFragmentByTag(tag);
        if (type.isInstance(existing)) {
            return type.cast(existing);
        }
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create popup " + type.getName(), e);
        }
    }

    /** Window size in pixels or a LayoutParams constant; by default full width, content height. */
    public PopupWindowFragment setPopupWidth(int popupWidth) {
        this.popupWidth = popupWidth;
        return this;
    }

    public PopupWindowFragment setPopupHeight(int popupHeight) {
        this.popupHeight = popupHeight;
        return this;
    }

    public PopupWindowFragment setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    /**
     * 关闭弹窗（状态已保存时也可关闭）
     */
    public void dismissWindow() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (shown) {
            shown = false;
            onShowChanged(false);
        }
        onPopupDismiss();
    }

    /**
     * The popup was shown (true) or closed (false); a return to a popup left open is no new show.
     */
    public void onShowChanged(boolean show) {
    }

    /**
     * 弹窗关闭后的回调，子类在此释放监听等
     */
    public void onPopupDismiss() {
    }
}
