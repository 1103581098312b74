package com.sankuai.erp.base.service.utils;

import android.support.annotation.DimenRes;
import android.support.annotation.StringRes;

/**
 * Toast 提示，以及提示布局用到的屏幕与尺寸信息。可在任意线程调用。
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence msg) {
        ViewUtils2.showToast(msg);
    }

    public static void show(@StringRes int resId) {
        ViewUtils2.showToastRes(resId);
    }

    public static void showToast(CharSequence msg) {
        ViewUtils2.showToast(msg);
    }

    public static void showRes(@StringRes int resId, Object... args) {
        ViewUtils2.showToastRes(resId, args);
    }

    public static void showSuccess(CharSequence msg) {
        ViewUtils2.showToast(msg);
    }

    public static void showSuccess(@StringRes int resId) {
        ViewUtils2.showToastRes(resId);
    }

    public static void showError(CharSequence msg) {
        ViewUtils2.showToast(msg);
    }

    public static void showError(@StringRes int resId) {
        ViewUtils2.showToastRes(resId);
    }

    /**
     * @return the real screen size in the orientation of the first call
     */
    public static ViewUtils2.ScreenSize getScreenSize() {
        return ViewUtils2.getRealScreenSize();
    }

    public static ViewUtils2.ScreenSize getScreenInfo() {
        return ViewUtils2.getRealScreenSize();
    }

    public static float getDimension(@DimenRes int resId) {
        return AppUtils.getResources().getDimension(resId);
    }

    public static int getDimensionPixelSize(@DimenRes int resId) {
        return AppUtils.getResources().getDimensionPixelSize(resId);
    }
}
