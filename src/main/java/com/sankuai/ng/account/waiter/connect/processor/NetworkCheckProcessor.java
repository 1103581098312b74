/*
 * Stops the connect flow when the device has no network: it reports a CONNECT_NO_NETWORK failure
 * and emits an error. Otherwise it records the request's connect type with the monitor and passes
 * the request on unchanged.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.connect.ConnectType;
import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.util.NetworkUtil;
import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * @decs: 检测连接的网络
 */
public class NetworkCheckProcessor extends BaseProcessor2 {

    public NetworkCheckProcessor(String tag) {
        super(tag);
    }

    /**
     * Entry point for the processor chain. The argument must be a ConnectReqTO, or the cast throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object o) throws Exception {
        return checkNetwork((ConnectReqTO) o);
    }

    /**
     * 连接网络check
     */
    public ObservableSource<ConnectReqTO> checkNetwork(ConnectReqTO connectReqTO) throws Exception {
        // 查看手机是否已连接网络
        AccountMonitorHelper.finishActionOrReport(AccountAction.START_CONNECT_NETWORK_CHECK, true);
        // The START_CONNECT_NETWORK_CHECK action is touched first, so both outcomes below are
        // reported against it: a failure when offline, and finishAction with an isOnline flag
        // otherwise.
        if (!NetworkUtil.isNetworkConnected()) {
            LogHelper.monitor(getLogTag(), "连接失败,设备无网络");
            AccountException accountException = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.CONNECT_NO_NETWORK);
            AccountMonitorHelper.reportActionFailure(AccountAction.START_CONNECT_NETWORK_CHECK, accountException);
            return Observable.error(accountException);
        }
        LogHelper.monitor(getLogTag(), "连接网络check,isOnline: " + (connectReqTO.getConnectType() == ConnectType.ONLINE));
        AccountMonitorHelper.setConnectType(connectReqTO.getConnectType());
        // isOnline is true only for ConnectType.ONLINE; any other type, including null, records
        // false.
        AccountMonitorHelper.finishAction(AccountAction.START_CONNECT_NETWORK_CHECK.put("isOnline", connectReqTO.getConnectType() == ConnectType.ONLINE));
        return Observable.just(connectReqTO);
    }

}
