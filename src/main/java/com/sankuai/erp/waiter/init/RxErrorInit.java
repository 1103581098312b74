/*
 * Installs global error handlers for RxJava 2 and RxJava 1. Their behavior depends on
 * AppInfo.debug.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

/**
 * desc   : Rx的全局异常处理
 */

public class RxErrorInit extends AbstractModuleInit {
    private static final String TAG = "RxInit";

    @Override
    public void onInit() {
        LogHelper.debug(TAG, "初始化Rx全局异常处理，解决偶现的crash");
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                handleUncaughtRxError(throwable);
            }

            public void handleUncaughtRxError(Throwable throwable) throws Exception {
                // A null throwable is ignored.
                if (throwable == null) {
                    return;
                }
                // When debug is off, every error is logged. If logging itself throws, that
                // exception is passed to logError instead.
                if (!AppInfo.debug) {
                    try {
                        LogHelper.error(TAG, "捕获到Rx全局异常:", throwable);
                    } catch (Exception e) {
                        LogHelper.logError(TAG, e);
                    }

                } else if (!(throwable instanceof UndeliverableException)) {
                    // When debug is on, any error other than UndeliverableException is rethrown
                    // wrapped in a RuntimeException, so it leaves the handler instead of being
                    // swallowed.
                    throw new RuntimeException("捕获到Rx全局异常", throwable);
                } else {
                    LogHelper.error(TAG, "Undeliverable exception", throwable);
                }
            }
        });

        // The RxJava 1 handler only logs and never rethrows, even in debug mode.
        rx.plugins.RxJavaPlugins.getInstance().registerErrorHandler(new rx.plugins.RxJavaErrorHandler() {
            @Override
            public void handleError(Throwable e) {
                LogHelper.error("RxPlugin", "RxJava1 exception->", e);
            }
        });
    }

    @Override
    public String getInitName() {
        return TAG;
    }
}
