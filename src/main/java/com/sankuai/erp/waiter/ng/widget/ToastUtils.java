package com.sankuai.erp.waiter.ng.widget;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.sankuai.erp.base.service.utils.AppUtils;

/**
 * 服务员端 Toast：普通、成功、失败三种样式。可在任意线程调用，空文案不提示。
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(() -> com.sankuai.ng.common.widget.mobile.utils.ToastUtils.show(msg));
    }

    public static void show(@StringRes int resId, Object... args) {
        show(getString(resId, args));
    }

    public static void showRes(@StringRes int resId, Object... args) {
        show(resId, args);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }

    public static void showText(String msg) {
        show(msg);
    }

    public static void showTextRes(@StringRes int resId) {
        show(resId);
    }

    public static void showToastText(String msg) {
        show(msg);
    }

    public static void showWarning(String msg) {
        show(msg);
    }

    public static void warning(String msg) {
        show(msg);
    }

    public static void showSuccess(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(() -> com.sankuai.ng.common.widget.mobile.utils.ToastUtils.showSuccess(msg));
    }

    public static void showSuccessRes(@StringRes int resId) {
        showSuccess(getString(resId));
    }

    public static void success(String msg) {
        showSuccess(msg);
    }

    public static void success(@StringRes int resId) {
        showSuccessRes(resId);
    }

    public static void showError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(() -> com.sankuai.ng.common.widget.mobile.utils.ToastUtils.showFail(msg));
    }

    public static void showErrorRes(@StringRes int resId) {
        showError(getString(resId));
    }

    public static void showFailure(String msg) {
        showError(msg);
    }

    public static void error(String msg) {
        showError(msg);
    }

    public static void error(@StringRes int resId) {
        showErrorRes(resId);
    }

    private static String getString(@StringRes int resId, Object... args) {
        return AppUtils.getString(resId, args);
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }
}
