package com.sankuai.erp.waiter.ng.widget;

import android.support.annotation.StringRes;

/**
 * 订单操作结果提示，样式同 {@link ToastUtils}
 */
public final class WaiterToast {

    private WaiterToast() {
    }

    public static void show(String msg) {
        ToastUtils.show(msg);
    }

    public static void showInfo(String msg) {
        ToastUtils.show(msg);
    }

    public static void showSuccess(@StringRes int resId) {
        ToastUtils.showSuccessRes(resId);
    }

    public static void showSuccessText(String msg) {
        ToastUtils.showSuccess(msg);
    }

    public static void showError(String msg) {
        ToastUtils.showError(msg);
    }
}
