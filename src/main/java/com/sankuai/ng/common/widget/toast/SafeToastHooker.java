/*
 * Wraps a Toast's internal handler so that an exception thrown while a message is being dispatched
 * is logged instead of propagating. This only happens on API 24 and 25. The static block looks up
 * the private fields once by reflection. hookHandler then swaps in a SafeHandler that forwards
 * handleMessage to the original handler. ToastUtil calls it on each new toast before show().
 */
package com.sankuai.ng.common.widget.toast;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sankuai.ng.common.log.LogHelper;

import java.lang.reflect.Field;

final class SafeToastHooker {
    public static final String TAG = "SafeToastHooker";

    /**
     * Stays null if the lookup failed; hookHandler then throws a NullPointerException, which its
     * catch logs.
     */
    private static Field toastTnField;
    private static Field handlerField;

    static {
        try {
            //--------------获取成员变量 Toast.mTN--------------
            toastTnField = Toast.class.getDeclaredField("mTN");
            toastTnField.setAccessible(true);
            //-------------获取 Toast.mTN.mHandler 的变量-------------
            handlerField = toastTnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
            LogHelper.error(TAG, "反射toast失败", e);
        }
    }

    private SafeToastHooker() {
    }

    /**
     * 为 Toast 中的 mHandler 加壳，捕获分发消息时的异常
     * 仅在 API 24、25 上生效
     */
    public static void hookHandler(Toast toast) {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            try {
                //--------------获取成员变量 Toast.mTN--------------
                Object tn = toastTnField.get(toast);
                Handler originHandler = (Handler) handlerField.get(tn);
                // The wrapper replaces the field, so later messages to this toast go through
                // SafeHandler.dispatchMessage.
                handlerField.set(tn, new SafeHandler(originHandler));
            } catch (Exception e) {
                LogHelper.error(TAG, "修改handler失败", e);
            }
        }
    }

    public static class SafeHandler extends Handler {
        private Handler target;

        /**
         * The no-argument Handler constructor binds to the calling thread's looper, so this must
         * be built on a looper thread; ToastUtil builds it on the main thread.
         */
        public SafeHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // The base dispatch routes plain messages to handleMessage below and then to the
                // original handler, so any exception from either ends in the catch.
                super.dispatchMessage(msg);
            } catch (Exception e) {
                LogHelper.error(TAG, "dispatchMessage出错", e);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            target.handleMessage(msg);
        }
    }
}
