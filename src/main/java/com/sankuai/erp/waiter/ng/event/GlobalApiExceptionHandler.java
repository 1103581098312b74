package com.sankuai.erp.waiter.ng.event;

import com.sankuai.erp.waiter.init.network.interceptor.Code402ExceptionHandler;
import com.sankuai.erp.waiter.init.network.interceptor.Code702ExceptionHandler;
import com.sankuai.erp.waiter.init.network.interceptor.ConnectLostHandler;
import com.sankuai.erp.waiter.init.network.interceptor.OrderQueryExceptionHandler;
import com.sankuai.erp.waiter.init.network.interceptor.VipLoginExceptionHandler;
import com.sankuai.ng.common.network.exception.ExceptionCenter;
import com.sankuai.ng.common.network.rx.ApiErrorDispatcher;

/**
 * Installs the app-wide API error handling: the business code handlers (402, 702, order query,
 * member login) with {@link ExceptionCenter}, and the lost-connection mapping with
 * {@link ApiErrorDispatcher}. Installed once per process.
 */
public final class GlobalApiExceptionHandler {
    private static boolean sInstalled;

    private GlobalApiExceptionHandler() {
    }

    public static synchronized void init() {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        ApiErrorDispatcher.addListener(new ConnectLostHandler());
        ExceptionCenter.addBusinessCustomExceptionHandler(new Code402ExceptionHandler());
        ExceptionCenter.addBusinessCustomExceptionHandler(new Code702ExceptionHandler());
        ExceptionCenter.addBusinessCustomExceptionHandler(new OrderQueryExceptionHandler());
        ExceptionCenter.addBusinessCustomExceptionHandler(new VipLoginExceptionHandler());
    }
}
