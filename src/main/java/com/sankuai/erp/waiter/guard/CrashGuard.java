/*
 * Process-wide singleton that switches the crash guard on and off. The first startGuard after
 * creation, or after stopGuard, builds a GuardExceptionHandler. That handler installs itself as
 * the default uncaught-exception handler and gets a GuardInterceptor wrapping the given provider.
 * Later startGuard calls only log. stopGuard resets the flag and drops both references.
 */
package com.sankuai.erp.waiter.guard;

import com.sankuai.erp.waiter.guard.listener.GuardProvider;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @description： crash 卫士
 */
public class CrashGuard {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile CrashGuard instance;
    private static final String TAG = "CrashGuard";

    private GuardProvider guardProvider = null;
    private GuardExceptionHandler exceptionHandler = null;

    private final AtomicBoolean started = new AtomicBoolean(false);

    private CrashGuard() {
    }

    public static CrashGuard getInstance() {
        if (instance == null) {
            synchronized (CrashGuard.class) {
                if (instance == null) {
                    instance = new CrashGuard();
                }
            }
        }
        return instance;
    }

    public void startGuard(GuardProvider guardProvider) {

        if (guardProvider == null) {
            throw new IllegalArgumentException("guardProvider cannot be null");
        }

        if (guardProvider.getLogger() != null) {
            guardProvider.getLogger().info(TAG, "startGuard");
        }
        // compareAndSet lets only one caller build the handler when several threads start at once.
        // A repeated start keeps the first provider and ignores the new one.
        if (started.compareAndSet(false, true)) {
            exceptionHandler = new GuardExceptionHandler();
            exceptionHandler.interceptor = new GuardInterceptor(guardProvider);
            this.guardProvider = guardProvider;
        }
    }

    /**
     * 取消卫士
     */
    public void stopGuard() {
        started.set(false);
        if (guardProvider != null && guardProvider.getLogger() != null) {
            guardProvider.getLogger().info(TAG, "stopGuard");
        }
        exceptionHandler = null;
        guardProvider = null;
    }

}
