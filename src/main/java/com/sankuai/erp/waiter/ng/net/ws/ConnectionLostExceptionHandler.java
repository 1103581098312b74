/*
 * Wraps Rx request streams so that a 30-second timeout or a transport failure is treated as loss
 * of the local server connection. connectionLostTransformer applies timeoutAndHandleLost through
 * compose, which adds the timeout, moves delivery to the Android main thread and sends any error
 * to handleConnectionLost. That method lets response-level errors through unchanged. For the rest,
 * it logs, opens the loading screen in reconnect mode and replaces the error with
 * ConnectionLostException.
 */
package com.sankuai.erp.waiter.ng.net.ws;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.load.NgLoadingActivity;
import com.sankuai.erp.waiter.ng.net.xm.XMException;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.NullResponseException;
import com.sankuai.ng.retrofit2.exception.ConversionException;
import com.sankuai.ng.retrofit2.exception.HttpException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConnectionLostExceptionHandler {
    public static final String tag = ConnectionLostExceptionHandler.class.getSimpleName();

    public ConnectionLostExceptionHandler() {
    }

    public static class ConnectionLostException extends RuntimeException {
        public ConnectionLostException() {
            super("local server connection lost");
        }
    }

    public static <R> rx.Observable.Transformer<R, R> connectionLostTransformer() {
        return observable -> timeoutAndHandleLost(observable);
    }

    public static final rx.Observable timeoutAndHandleLost(rx.Observable source) {
        // observeOn comes before onErrorResumeNext, so handleConnectionLost and its activity
        // launch run on the main thread. An expired timeout reaches it as a TimeoutException.
        return source.timeout(30L, TimeUnit.SECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(error -> handleConnectionLost((Throwable) error));
    }

    public static final rx.Observable handleConnectionLost(Throwable error) {
        if (error instanceof ApiException || error instanceof NullResponseException
                || error instanceof HttpException || error instanceof ConversionException) {
            return rx.Observable.error(error);
        }
        // On the XM channel only a TimeoutException or an XMException counts as a lost link. On
        // any other channel, every error not filtered above does.
        if (com.sankuai.ng.business.common.mobile.NetChannelManager.getInstance().isXm()
                && !(error instanceof TimeoutException)
                && !(error instanceof XMException)) {
            return rx.Observable.error(error);
        }
        LoganLogger.e(tag, "ls disconnect", error);
        NgLoadingActivity.launch(ResourceUtils.getContext(), "launch_type_connect");
        return rx.Observable.error(new ConnectionLostException());
    }

}
