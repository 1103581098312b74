/*
 * Rewrites failed API calls by inspecting the ApiException's cause. A NetworkException or
 * ConnectLostIgnoreException becomes a network-type error with a network-unavailable message. A
 * disconnected channel, a timeout, an XM failure, or a Pike failure with a code other than -1 is
 * logged, marked handled and announced with a DisconnectEvent on RxBus. Errors with no cause, or
 * with any other cause while the channel is connected, pass through unchanged.
 */
package com.sankuai.erp.waiter.init.network.interceptor;

import com.sankuai.ng.business.channel.pike.PikeException;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.common.mobile.NetworkException;
import com.sankuai.ng.business.common.service.event.DisconnectEvent;
import com.sankuai.ng.business.xm.XMException;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.common.network.rx.ApiErrorDispatcher;
import com.sankuai.ng.rxbus.RxBus;

import java.util.concurrent.TimeoutException;

public class ConnectLostHandler implements ApiErrorDispatcher.ErrorListener {

    private static final String LOG_TAG = "ConnLostExceptionHandler";

    @Override
    public void onError(ApiException e) {
        Throwable throwable = e.getCause();
        if (throwable == null) {
            return;
        }
        if (throwable instanceof NetworkException) {
            e.errorMsg("当前网络不可用，请检查你的网络设置");
            e.errorType(ErrorType.NETWORK);
            return;
        }
        // Checked before the disconnect test, so a failure wrapped by ConnectLostFlagInterceptor
        // or ConnectLostWrapInterceptor never raises a DisconnectEvent, even when the channel is
        // down.
        if (throwable instanceof ConnectLostIgnoreException) {
            e.errorMsg("当前网络不可用，请检查你的网络设置");
            e.errorType(ErrorType.NETWORK);
            return;
        }
        // Treat the error as a lost connection when the channel is down or the failure comes from the channel itself
        if (!NetChannelManager.getInstance().isConnected()
                || throwable instanceof TimeoutException
                || throwable instanceof XMException
                || (throwable instanceof PikeException && ((PikeException) throwable).getCode() != -1)) {
            LogHelper.error(LOG_TAG, "ls disconnect", throwable);
            e.setHandle(true);
            RxBus.getInstance().post(new DisconnectEvent());
        }
    }
}
