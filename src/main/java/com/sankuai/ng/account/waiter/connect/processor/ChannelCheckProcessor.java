/*
 * Passes a connect request through unchanged unless its channel type is CHANNEL_LAN_ONLY. In that
 * case it builds an AccountException whose code depends on whether Wi-Fi is connected, reports and
 * logs it, and emits it as an error. apply only delegates to checkChannel, so the class can serve
 * as a step in an RxJava flatMap chain.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.connect.ConnectChannelType;
import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.util.NetworkUtil;
import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

/**
 * 检查小象通道，若不支持，则返回异常
 */
public class ChannelCheckProcessor extends BaseProcessor2<ConnectReqTO, ObservableSource<ConnectReqTO>> {

    public ChannelCheckProcessor(String logTag) {
        super(logTag);
    }

    @Override
    public ObservableSource<ConnectReqTO> apply(ConnectReqTO connectReqTO) throws Exception {
        return checkChannel(connectReqTO);
    }

    public ObservableSource<ConnectReqTO> checkChannel(ConnectReqTO res) throws Exception {
        //仅支持小象通道的情况下，如果通道选择小象，提示不支持4g
        if (res.getmChannelType() == ConnectChannelType.CHANNEL_LAN_ONLY) {
            // No cause exists here, so null is wrapped. Wi-Fi connected gives WIFI_NO_DEVICE_INFO,
            // otherwise NO_WIFI_NO_DEVICE_INFO.
            AccountException accountException = ErrorSolutionHandler.wrap(null, NetworkUtil.isWifiConnected() ? ExceptionCodeEnum.WIFI_NO_DEVICE_INFO : ExceptionCodeEnum.NO_WIFI_NO_DEVICE_INFO);
            AccountMonitorHelper.reportActionFailure(AccountAction.XM_CONNECT_CHECK, accountException);
            LogHelper.monitor("不支持4g。提示使用局域网", accountException);
            // Returning an error source instead of throwing lets a surrounding flatMap deliver the
            // failure downstream as onError.
            return Observable.error(accountException);
        }
        // Every other channel type emits the same request object once.
        return Observable.just(res);
    }
}
