/*
 * Intercepts messages of the main thread's ActivityThread handler by replacing that handler's
 * mCallback through reflection. For each message, HandlerHook asks a SystemCrashCallback whether
 * to take it over; taken messages are handled directly by the handler with any throwable passed to
 * onCrash, and the rest go to the callback that was installed before. Reflection failures are
 * logged and the handler is left as it was.
 */
package com.sankuai.erp.waiter.init.crash;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 系统崩溃帮助类
 * <p>
 * 代理 ActivityThread.mH 的 mCallback：回调判定需处理的消息由 mH 直接处理并捕获异常交给回调，
 * 其余消息交还原有的 mCallback
 */
public final class SystemCrashHelper {

    public static final SystemCrashHelper INSTANCE = new SystemCrashHelper();
    private static final String TAG = "FixSystemCrashHelper";

    private SystemCrashHelper() {

    }

    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public void install(@NonNull SystemCrashCallback callback) {

        // A null callback returns before any reflection, so nothing is hooked.
        if (callback == null) {
            return;
        }

        Log.d(TAG, "init FixSystemCrash START");
        try {
            // 1. 反射获取当前 ActivityThread
            Class clazz = Class.forName("android.app.ActivityThread");
            Method m = clazz.getDeclaredMethod("currentActivityThread");
            m.setAccessible(true);
            // currentActivityThread is static, so invoke gets null as its receiver.
            Object am = m.invoke(null);

            // 2. 反射获取 mH
            Field f = clazz.getDeclaredField("mH");
            f.setAccessible(true);
            // 3. 获取原始 mH 对象
            Handler mH = (Handler) f.get(am);

            // 4. 如果 mH 不为空
            if (mH == null) {
                Log.d(TAG, "mH is null");
                return;
            }

            // 5. 将 mH 的 mCallback 替换成自己的实现添加代理逻辑
            Log.d(TAG, "mH is not null, mH canonicalName：" + mH.getClass().getCanonicalName());
            Field mCallback = Handler.class.getDeclaredField("mCallback");
            mCallback.setAccessible(true);
            // May be null or another wrapper; either is kept and chained, so earlier hooks keep
            // receiving messages.
            Handler.Callback originalCallback = (Handler.Callback) mCallback.get(mH);

            if (originalCallback != null) {
                Log.d(TAG, "已经有其他库 hook 过，mCallback canonicalName：" + originalCallback.getClass().getCanonicalName());
            }

            // Handler.dispatchMessage consults mCallback before handleMessage, so from here every
            // mH message without its own Runnable callback passes through HandlerHook.
            mCallback.set(mH, new HandlerHook(mH, originalCallback, callback));
            Log.d(TAG, "init FixSystemCrash SUCCESS");
        } catch (Exception e) {
            // Any missing class, method or field lands here, and install returns without hooking.
            e.printStackTrace();
            Log.e(TAG, "init FixSystemCrash FAIL", e);
        }
    }

    public interface SystemCrashCallback {

        /**
         * Called on the main thread for each message whose obj is a String; true means the message
         * is run under a catch and its throwable is reported rather than rethrown.
         */
        boolean shouldIgnore(int what, @NonNull String stackTrace);

        /**
         * Receives the what code and the full stack-trace text produced by
         * Log.getStackTraceString.
         */
        void onCrash(int what, String stackTrace);
    }

    private static class HandlerHook implements Handler.Callback {

        /**
         * The mH handler whose own handleMessage runs the taken-over messages.
         */
        private Handler handler;

        /**
         * The mCallback found before hooking; may be null.
         */
        private Handler.Callback callback;

        /**
         * The SystemCrashCallback that selects messages and receives crashes.
         */
        private SystemCrashCallback originalCallback;

        HandlerHook(@NonNull Handler handler, @NonNull Handler.Callback callback, @NonNull SystemCrashCallback originalCallback) {
            this.handler = handler;
            this.callback = callback;
            this.originalCallback = originalCallback;
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Example: for a message whose string contains "Context.startForegroundService()" and
            // for which shouldIgnore is true, handler.handleMessage runs here; if it throws,
            // onCrash gets the trace, and returning true stops dispatchMessage from calling
            // handleMessage a second time. The earlier mCallback is skipped for such messages.
            if (isCrashMessage(msg)) {
                try {
                    handler.handleMessage(msg);
                } catch (Throwable throwable) {
                    originalCallback.onCrash(msg.what, Log.getStackTraceString(throwable));
                }
                return true;
            }
            // Returning false from here lets dispatchMessage fall through to mH's own
            // handleMessage, as without the hook.
            return delegateToOriginal(msg);
        }

        private boolean isCrashMessage(Message msg) {
            // Messages with a null or non-String obj are never selected.
            if (msg != null && msg.obj instanceof String) {
                return originalCallback.shouldIgnore(msg.what, (String) msg.obj);
            }
            return false;
        }

        private boolean delegateToOriginal(Message message) {
            if (callback != null) {
                return callback.handleMessage(message);
            }
            return false;
        }
    }
}
