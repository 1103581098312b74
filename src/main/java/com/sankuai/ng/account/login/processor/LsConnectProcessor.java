/*
 * Checks that the cashier's local server (LS) can be reached before login goes on, and passes the
 * incoming value through unchanged on success. connect branches on whether this device is the
 * master POS. The master starts the LS alive checker and waits up to startTimeoutMillis for a
 * result, with the whole stream capped at checkTimeoutMillis; a failure there surfaces as an
 * AccountException error. Other devices reset the checker and instead probe the network and the
 * master POS. On that path every failure is logged or passed to the AccountFacade callback, and
 * the stream completes empty, never with an error.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.common.AccountFacade;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.common.alive.AliveManager;
import com.sankuai.ng.common.alive.CheckLocalServerResult;
import com.sankuai.ng.common.alive.monitor.LsAliveMonitor;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.net.status.NetWorkCheck;
import com.sankuai.ng.net.status.status.LSConnectStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * <B>主收银连接检查</B>
 **/
public class LsConnectProcessor<T> extends BaseProcessor2<T, ObservableSource<T>> {
    /**
     * 收银启动超时时间
     */
    public static final long startTimeoutMillis = 30000L;
    /**
     * 启动超时时间
     */
    public static final long checkTimeoutMillis = 40000L;


    /**
     * T is opaque here: connect only forwards it, so any login step's output can flow through this
     * check.
     */
    @Override
    public ObservableSource<T> apply(T o) throws Exception {
        // The value is only passed through and is emitted unchanged on success.
        return connect(o);
    }

    /**
     * May be null; every use checks it first, so without a callback, connection failures on the
     * non-master path are only logged and reported.
     */
    private AccountFacade callback;


    public LsConnectProcessor(String logTag, AccountFacade callback) {
        super(logTag);
        this.callback = callback;
    }

    public ObservableSource<T> connect(T data)throws Exception {
        // The master/non-master choice is read from UserCenter2 on each call, not fixed at
        // construction.
        if (UserCenter2.getInstance().isMasterPos()) {
            return startLsAndCheckAlive(data);
        } else {
            // Only the non-master path resets the alive checker, and it never starts it again, so
            // the checker stays idle on such devices.
            AliveManager.getInstance().resetChecker();
            return getMainPosInfo(data);
        }
    }
    /**
     * @param data
     * @return 启动LS 并且检查活性。
     */
    protected Observable<T> startLsAndCheckAlive(final T data) {
        LogHelper.monitor(getTag(), "[method = " + "startLoginAndcheckLSAlive" + "] " + "检查LS是否存活");
        // Observable.just(true) only triggers the map, so starting the checker and calling
        // waitForAlive happen when the stream is subscribed, not when this method is called, and
        // they run synchronously on the subscribing thread.
        return Observable.just(true).map(new Function<Boolean, CheckLocalServerResult>() {
            @Override
            public CheckLocalServerResult apply(Boolean aBoolean) throws Exception {
                AccountMonitorHelper.trackAction(AccountAction.START_LS, true);
                AliveManager.getInstance().startChecker();
                return AliveManager.getInstance().waitForAlive(startTimeoutMillis);
            }
        }).flatMap(new Function<CheckLocalServerResult, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(CheckLocalServerResult lsResult) throws Exception {
                LogHelper.monitor(getTag(), "[method = " + "startLoginAndcheckLSAlive" + "] " + "检查LS启动结果: " + " lsResult -> " + lsResult);
                // A result that is not alive becomes an error built from its startResult, and
                // startResult is attached to the START_LS report.
                if (!lsResult.alive) {
                    AccountException accountException = buildLsStartException(lsResult.startResult);
                    AccountMonitorHelper.sendReport(AccountAction.START_LS.put("startResult", lsResult.getStartResult()), accountException);
                    return Observable.error(accountException);
                }
                AccountMonitorHelper.reportAction(AccountAction.START_LS);
                return Observable.just(data);
            }
        }).timeout(checkTimeoutMillis, TimeUnit.MILLISECONDS)
        .onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
            // The 40000 ms timeout covers the whole chain, including the 30000 ms wait, so it
            // fires only if waitForAlive runs more than 10 s past its own limit. This handler
            // catches every upstream error, including the not-alive error from the flatMap above.
            // It replaces each one with an exception built from LsAliveMonitor's last status.
            @Override
            public ObservableSource<T> apply(Throwable throwable) throws Exception {
                LogHelper.monitor(getTag(), "[method = " + "startLoginAndcheckLSAlive" + "] " + "检查LS启动超时 ");
                String lastStatus = LsAliveMonitor.getInstance().getLastStatus();
                AccountException accountException = buildLsStartException(lastStatus);
                AccountMonitorHelper.sendReport(AccountAction.START_LS, accountException);
                return Observable.error(accountException);
            }
        });
    }

    private AccountException buildLsStartException(String lastStatus) {
        // Only the exact status "START_LS_SUCCESS" selects LS_START_FAILURE_WITH_SUCCESS; null or
        // any other status, for example a null startResult, gives LS_START_FAILURE_WITH_OTHER,
        // because equals is called on the literal.
        if ("START_LS_SUCCESS".equals(lastStatus)) {
            return LoginErrorSolution.fromApiError(ExceptionCodeEnum.LS_START_FAILURE_WITH_SUCCESS.getCode(), ExceptionCodeEnum.LS_START_FAILURE_WITH_SUCCESS.getMsg(),
                    ExceptionCodeEnum.LS_START_FAILURE_WITH_SUCCESS);
        } else {
            return LoginErrorSolution.fromApiError(ExceptionCodeEnum.LS_START_FAILURE_WITH_OTHER.getCode(), ExceptionCodeEnum.LS_START_FAILURE_WITH_OTHER.getMsg(),
                    ExceptionCodeEnum.LS_START_FAILURE_WITH_OTHER);
        }
    }

    /**
     * 判断主收银网络状态
     */
    Observable<T> getMainPosInfo(final T data) {
        AccountMonitorHelper.trackAction(AccountAction.CHECK_MASTER_POS, true);
        LogHelper.monitor(getTag(), "[method = " + "getMainPosInfo" + "] " + "副收银登录 获取主收银信息");
        // The result of the 5-second network check is kept only as the connected flag;
        // checkMasterPosByLogin runs whatever it returns. Both casts assume these calls emit
        // Boolean and LSConnectStatus.
        return ((Observable<Boolean>) NetWorkCheck.checkNetworkIsConnect(5L))
                .flatMap(new Function<Boolean, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(final Boolean connected) throws Exception {
                        return ((Observable<LSConnectStatus>) NetWorkCheck.checkMasterPosByLogin()).flatMap(new Function<LSConnectStatus, ObservableSource<T>>() {
                            @Override
                            public ObservableSource<T> apply(LSConnectStatus status) throws Exception {
                                // There are three outcomes. NETWORK_OK emits data.
                                // CODE_VERSION_CHECK_LOW completes empty with no report and no
                                // callback. Any other status is reported and then routed by the
                                // connected flag.
                                if (status == LSConnectStatus.NETWORK_OK) {
                                    AccountMonitorHelper.reportAction(AccountAction.CHECK_MASTER_POS);
                                    LogHelper.monitor(getTag(), "[method = " + "getMainPosInfo" + "] " + "获取主收银信息成功 " + " ");
                                    return Observable.just(data);
                                } else if(status == LSConnectStatus.CODE_VERSION_CHECK_LOW){//存在联动升级，隐藏连接异常弹窗
                                    LogHelper.monitor(getTag(), "触发联动升级，隐藏连接异常弹窗  ");
                                } else {
                                    AccountException accountException = LoginErrorSolution.fromLsStatus(status);
                                    AccountMonitorHelper.sendReport(AccountAction.CHECK_MASTER_POS, accountException);
                                    // When the device itself is offline, onNetworkError is used
                                    // instead of onConnectError, so the master IP is not reported
                                    // for that case.
                                    if (!connected) {
                                        //断网
                                        if (callback!=null) {
                                            callback.onNetworkError(ExceptionCodeEnum.NETWORK_CHECK_NOT_CONNECTED);
                                        }
                                        return Observable.empty();
                                    }
                                    //主收联通
                                    reportConnectError(status.getMasterPosIP(), accountException);
                                }
                                // Every status other than NETWORK_OK reaches this point and
                                // completes empty, so the subscriber sees neither a value nor an
                                // error.
                                return Observable.empty();
                            }
                        });
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(Throwable throwable) throws Exception {
                        // Errors from either check, or thrown by the callbacks inside the flatMap,
                        // become MASTERPOS_CONNECT_FAIL. They are reported with an empty IP and
                        // swallowed as an empty stream.
                        AccountException accountException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.MASTERPOS_CONNECT_FAIL);
                        LogHelper.error(getTag(), "[method = " + "getMainPosInfo" + "] " + "获取主收银信息失败 - > ", throwable);
                        AccountMonitorHelper.sendReport(AccountAction.CHECK_MASTER_POS, accountException);
                        reportConnectError("", accountException);
                        return Observable.empty();
                    }
                });
    }

    /**
     * 回调连接异常
     */
    private void reportConnectError(String connectedIP, AccountException accountException) {
        if (callback!=null) {
            callback.onConnectError(connectedIP, accountException);
        }
    }

}
