package com.meituan.epassport.utils;

import android.content.Context;

/**
 * Toasts of the login screens; shown through the base module's ToastUtils.
 */
public class ToastUtils extends com.meituan.epassport.base.utils.ToastUtils {

    public static void show(Context context, String message) {
        showToast(context, message);
    }
}
