/*
 * Shows short messages either as a system Toast with a custom centered layout or as a floating tip
 * inside an Activity. showToastInternal picks between them by SDK level and notification
 * permission. The public show methods all funnel into that method; showToast and showToastWithView
 * also swallow BadTokenException, which showCenteredToast lets through. The last system Toast is
 * kept in a weak reference so cancelToast can dismiss it.
 */
package com.meituan.epassport.base.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.epassport.base.R;

import java.lang.ref.WeakReference;

/**
 * 提供显示 Toast 的通用方法.
 */
@SuppressWarnings("PMD.UseUtilityClass")
public class ToastUtils {

    /**
     * Weak so this class does not keep a shown Toast alive. It starts empty, and only the system
     * Toast branch replaces it.
     */
    private static WeakReference<Toast> toastRef = new WeakReference<>(null);

    /**
     * 显示，内容居中 Toast 信息.
     *
     * @param context 上下文
     * @param message Toast 显示的信息
     */
    public static void showToast(Context context, String message) {
        try {
            showCenteredToast(context, message);
        } catch (WindowManager.BadTokenException e) {
            // do nothing
        }
    }

    /**
     * 显示 Toast.
     *
     * @param context     上下文
     * @param message     Toast 显示的信息
     * @param anchor      浮层上方或下方的视图
     */
    public static void showToastWithView(Context context, String message, View anchor) {
        try {
            showToastInternal(context, message, anchor);
        } catch (WindowManager.BadTokenException e) {
            // do nothing
        }
    }

    /**
     * 显示 Toast，内容居中.
     *
     * @param context 上下文
     * @param message Toast 显示的信息
     */
    public static void showCenteredToast(Context context, String message) {
        showToastInternal(context, message, null);
    }

    public static void showToastInternal(Context context, String message, View anchor) {
        // Null or empty messages show nothing on either path.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // System Toasts are used only up to SDK 24 and only when the app's notifications are
        // enabled; otherwise the floating tip is tried. The anchor is ignored on this branch.
        if (Build.VERSION.SDK_INT <= 24 && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            Toast toast = new Toast(context);
            final View view = LayoutInflater.from(context).inflate(R.layout.epassport_center_toast, null);
            TextView txt = (TextView) view.findViewById(R.id.text);
            txt.setText(message);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
            toastRef = new WeakReference<>(toast);
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                FloatingViewManager.TipBuilder floatingBuilder = new FloatingViewManager.TipBuilder();
                floatingBuilder.setText(message);
                if (anchor != null) {
                    floatingBuilder.anchorTo(anchor);
                }
                floatingBuilder.setGravity(Gravity.CENTER);
                floatingBuilder.show(activity);
            }
        }
    }

    /**
     * 取消Toast消息.
     */
    public static void cancelToast() {
        // Null when no system Toast was shown or it was already collected. Floating tips are never
        // cancelled here.
        final Toast toast = toastRef.get();
        if (toast != null) {
            toast.cancel();
        }
    }
}
