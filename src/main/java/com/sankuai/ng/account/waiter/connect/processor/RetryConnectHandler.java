/*
 * Handles errors in a connect chain and counts attempts on the shared ConnectProcessor. Within
 * maxRetryCount it notifies a live callback and returns connectPick with the same request as the
 * replacement source. Past the limit it wraps the cause as XM_CONNECT_ERROR, reports it with the
 * count, then checks whether the master POS is active and passes the result to EmitNextConsumer
 * with that exception. checkMasterPosActive turns the boolean into either the connect error or a
 * newly reported MASTER_POS_NOT_ACTIVE error.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 多次尝试连接 并上报
 */
class RetryConnectHandler implements Function<Throwable, ObservableSource<ConnectReqTO>> {
    /**
     * retryCount lives on this shared processor and is never reset by this handler, so counts
     * carry over between failures routed here.
     */
    final ConnectProcessor connectProcessor;
    final ConnectReqTO connectReq;

    RetryConnectHandler(ConnectProcessor connectProcessor, ConnectReqTO connectReq) {
        this.connectProcessor = connectProcessor;
        this.connectReq = connectReq;
    }

    @Override
    public ObservableSource<ConnectReqTO> apply(Throwable e) throws Exception {
        // Incremented first. With maxRetryCount = 2, failures 1 and 2 retry and failure 3 ends the
        // retries.
        connectProcessor.retryCount++;
        if (connectProcessor.retryCount <= connectProcessor.maxRetryCount) {
            // The message goes only to a callback that exists and reports itself alive.
            if (connectProcessor.callback != null && connectProcessor.callback.isAlive()) {
                connectProcessor.callback.updateConnectInfo("", "第" + connectProcessor.retryCount + "次自动连接失败，将会自动重试，请耐心等待...");
            }
            LogHelper.monitor(connectProcessor.getLogTag(), "大象通道连接失败,retry count " + connectProcessor.retryCount);
            return connectProcessor.connectPick(connectReq);
        }
        AccountException accountException = ErrorSolutionHandler.wrap(e, ExceptionCodeEnum.XM_CONNECT_ERROR);
        // The reported count is maxRetryCount + 1 at this point.
        AccountMonitorHelper.reportActionFailure(AccountAction.XM_CONNECT.put("retry count", connectProcessor.retryCount + ""), accountException);
        return connectProcessor.checkMasterPosActive()
                .flatMap(new EmitNextConsumer(accountException));
    }

    /**
     * masterActive is unboxed, so a null value cannot be handled here.
     */
    static ObservableSource checkMasterPosActive(AccountException accountException, Boolean masterActive) throws Exception {
        if (masterActive) {
            return Observable.error(accountException);
        } else {
            // The original connect exception is discarded in this branch. A separate
            // MASTER_POS_NOT_ACTIVE error is reported with isActive=false and emitted instead.
            AccountException masterPosNotActiveException = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.MASTER_POS_NOT_ACTIVE);
            AccountMonitorHelper.reportActionFailure(AccountAction.CHECK_MASTER_POS_ACTIVE.put("isActive", masterActive), masterPosNotActiveException);
            return Observable.error(masterPosNotActiveException);
        }
    }
}
