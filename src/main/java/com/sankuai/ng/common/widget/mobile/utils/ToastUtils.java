/*
 * Shows short toasts, plain or with a success or failure icon, from any thread. Every public show
 * method ends in showWithIcon, which posts a ToastRunnable to a main-looper handler; the runnable
 * then calls showToastInternal on the main thread. Text resources are resolved against the
 * application context before posting, and nothing is shown when that context or the text is
 * missing. On API 24 and 25 each toast passes through hookToast, which uses reflection to wrap the
 * toast's internal handler in HookedHandler, so exceptions raised while it handles messages are
 * logged rather than propagated.
 */
package com.sankuai.ng.common.widget.mobile.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.DrawableRes;
import android.support.annotation.MainThread;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.widget.mobile.R;

import java.lang.reflect.Field;

public class ToastUtils {
    private static final String TAG = "ToastUtils";
    /**
     * Passing NO_ICON selects the plain Toast.makeText path instead of the custom icon layout.
     */
    public static final int NO_ICON = -1;

    public static void show(String text) {
        showWithIcon(NO_ICON, text);
    }

    @MainThread
    public static void show(@StringRes int textRes) {
        showWithIconRes(NO_ICON, textRes);
    }


    /**
     * 显示操作成功提示
     *
     * @param text
     */
    @MainThread
    public static void showSuccess(String text) {
        showWithIcon(R.drawable.nw_ic_toast_success, text);
    }

    @MainThread
    public static void showSuccess(@StringRes int textRes) {
        showWithIconRes(R.drawable.nw_ic_toast_success, textRes);
    }

    /**
     * 显示操作失败提示
     *
     * @param text
     */
    @MainThread
    public static void showFail(String text) {
        showWithIcon(R.drawable.nw_ic_toast_fail, text);
    }

    /**
     * 显示操作失败提示
     *
     * @param textRes
     */
    @MainThread
    public static void showFail(@StringRes int textRes) {
        showWithIconRes(R.drawable.nw_ic_toast_fail, textRes);
    }

    public static void showWithIconRes(@DrawableRes int icon, @StringRes int textRes) {
        // Resolves the string on the calling thread; with no application context the call returns
        // without showing anything.
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }

        showWithIcon(icon, context.getResources().getString(textRes));
    }

    /**
     * 通过主线程Handler投递显示，如当前为非主线程，自动切换到主线程显示
     *
     * @param icon Toast的图标资源，可选{@link #NO_ICON}
     * @param text Toast显示的字符串
     */
    public static void showWithIcon(@DrawableRes int icon, String text) {
        // Always posts, even from the main thread, so the toast appears after the current message
        // finishes rather than during this call.
        mainHandler.post(new ToastRunnable(icon, text));
    }

    static void showToastNow(int icon, String text) {
        // Package-private entry used by ToastRunnable, which runs on the main looper.
        showToastInternal(icon, text);
    }

    @MainThread
    private static void showToastInternal(@DrawableRes int icon, String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                return;
            }

            Context context = AppContext.getContext();
            if (context == null) {
                return;
            }
            // With an icon, inflates the custom layout, fills in the text and image, and centers
            // the toast.
            if (icon != NO_ICON) {
                Toast toast = new Toast(context);
                @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.widget_mobile_toast, null);
                toast.setView(view);

                ImageView iv_toast = view.findViewById(R.id.iv_toast);
                TextView tv_toast = view.findViewById(R.id.tv_toast);
                tv_toast.setText(text);
                iv_toast.setImageResource(icon);
                iv_toast.setVisibility(View.VISIBLE);

                toast.setGravity(Gravity.CENTER, 0, 0);
                // The hook goes in before show, so the wrapped handler is already in place when
                // the toast is displayed.
                hookToast(toast);
                toast.show();
            } else {
                Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                hookToast(toast);
                toast.show();
            }
        } catch (Exception e) {
            // Any exception while building or showing the toast is logged and swallowed.
            LogHelper.error(TAG, "显示Toast失败：", e);
        }
    }

    /**
     * Cached reflective handles, filled on the first hook and reused for every later toast.
     */
    private static Field toastTnField;
    private static Field toastHandlerField;
    private static final String TN_FIELD_NAME = "mTN";
    private static final String HANDLER_FIELD_NAME = "mHandler";

    public static void hookToast(Toast toast) {
        if (!isHookRequired()) {
            return;
        }

        try {
            // Looks up Toast's private mTN field and then the mHandler field declared on that
            // field's type.
            if (toastTnField == null || toastHandlerField == null) {
                toastTnField = Toast.class.getDeclaredField(TN_FIELD_NAME);
                toastTnField.setAccessible(true);
                toastHandlerField = toastTnField.getType().getDeclaredField(HANDLER_FIELD_NAME);
                toastHandlerField.setAccessible(true);
            }

            Object tnObject = toastTnField.get(toast);
            Handler handler = (Handler) toastHandlerField.get(tnObject);
            // Replaces the toast's handler with a wrapper around the original, so message handling
            // still reaches the original.
            toastHandlerField.set(tnObject, new HookedHandler(handler));
        } catch (Exception e) {
            LogHelper.error(TAG, "hookToast failed", e);
        }
    }

    private static boolean isHookRequired() {
        // Only API 24 (N) and 25 (N_MR1) are hooked; other versions return before any reflection.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.N;
    }

    /**
     * Bound to the main looper, so posts from any thread run on the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * dispatchMessage keeps the base logic, which runs a message's own callback or else calls
     * handleMessage, and handleMessage forwards to the original handler. Because it is built
     * without a looper, it binds to the calling thread's looper, so hookToast needs a thread that
     * has one; the main-thread path provides it.
     */
    private static class HookedHandler extends Handler {
        private Handler wrapped;

        private HookedHandler(Handler src) {
            wrapped = src;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                LogHelper.error(TAG, "handler dispatchMessage failed", e);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (wrapped != null) {
                wrapped.handleMessage(msg);
            }
        }
    }
}
