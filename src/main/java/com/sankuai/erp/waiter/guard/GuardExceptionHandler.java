/*
 * Default uncaught-exception handler that asks a CrashInterceptor whether a crash should be
 * swallowed. The constructor saves the previous default handler and installs itself. Anything not
 * intercepted, or arriving while no interceptor is set, goes on to the saved handler. An
 * intercepted crash on the main thread re-enters the main looper so the app keeps running.
 */
package com.sankuai.erp.waiter.guard;

import android.os.Looper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.erp.waiter.guard.listener.CrashInterceptor;

/**
 * 自定义 crash 捕获处理器
 */
class GuardExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "GuardExpHandler";
    public CrashInterceptor interceptor = null;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public GuardExceptionHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        if (interceptor != null) {
            if (shouldInterceptException(t, ex)) { // 判断异常是否需要拦截
                // Only the main looper is re-entered. On any other thread an intercepted exception
                // is just logged, and the saved handler never sees it.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    LogHelper.info(TAG, "主线程");
                    //重新进入主线程消息循环
                    while (true) {
                        try {
                            Looper.loop();
                        } catch (Exception e) {
                            LogHelper.error(TAG, "in uncaughtException--------->\n", e);
                            if (!shouldInterceptException(t, e)) {
                                passToDefaultHandler(t, e);
                                return;
                            }
                        }
                    }
                } else {
                    LogHelper.info(TAG, "子线程");
                }
            } else {
                passToDefaultHandler(t, ex);
            }
        } else {
            passToDefaultHandler(t, ex);
        }
    }

    /**
     * 判断是否需要捕获的异常拦截
     */
    private boolean shouldInterceptException(Thread thread, Throwable ex) {
        boolean shouldInterceptCrash = false;
        try {
            // If the interceptor itself throws, the crash counts as not intercepted.
            shouldInterceptCrash = interceptor.shouldInterceptCrash(thread, ex);
        } catch (Exception e) {
            LogHelper.error(TAG, "in uncaughtException", e);
        }
        return shouldInterceptCrash;
    }

    /**
     * 如果不拦截则向外吐出异常，传递给默认的异常处理器
     */
    private void passToDefaultHandler(Thread thread, Throwable ex) {
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

}
