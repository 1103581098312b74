/*
 * Decides whether a login must go online. It pings the health check endpoint with a two-second
 * limit and emits that decision paired with the unchanged request. The login fails with an
 * AccountException when the server is unreachable and online login is required. That is the case
 * when local account info is incomplete, when the method is phone verification, or on a first
 * login. Each failure is reported under CHECK_LOGIN_STATUS.
 */
package com.sankuai.ng.account.waiter.login.processor;

import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.net.RmsApi;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.commonutils.Pair;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class SlaveCheckProcessor extends BaseProcessor2<LoginReqTO, ObservableSource<Pair<Boolean, LoginReqTO>>> {

    public SlaveCheckProcessor(String tag) {
        super(tag);
    }

    @Override
    public ObservableSource<Pair<Boolean, LoginReqTO>> apply(final LoginReqTO loginReq) throws Exception {
        LogHelper.monitor(getLogTag(), "SlaveCheckProcessor");
        return pingServer(2, TimeUnit.SECONDS).flatMap(new Function<Boolean, ObservableSource<Pair<Boolean, LoginReqTO>>>() {
            @Override
            public ObservableSource<Pair<Boolean, LoginReqTO>> apply(Boolean online) throws Exception {

                boolean isFirstLogin = loginReq.isFirstLogin();
                // Online login is forced when stored account info is incomplete or when the method
                // is phone verification, since neither can be done offline.
                boolean isforceOnline = !AccountHelper.hasCompleteAccountInfo() || loginReq.getLoginMethod() == LoginMethod.PHONE_VERIFICATION_CODE;

                LogHelper.monitor(getLogTag(), "是否在线登录--> " + online + " isFirstLogin -> " + isFirstLogin + " isforceOnline-> " + isforceOnline);

                if (isforceOnline && !online) {
                    // 无网络强制在线登录，手机号登录需要联网
                    LogHelper.monitor(getLogTag(), "强制在线登录，无网络");
                    ExceptionCodeEnum code = ExceptionCodeEnum.FIRST_NO_NET_FAIL;
                    // Phone verification keeps the FIRST_NO_NET_FAIL code but gets its own
                    // message.
                    if (loginReq.getLoginMethod() == LoginMethod.PHONE_VERIFICATION_CODE) {
                        code.setErrMsg("需要联网操作");
                    }
                    AccountException accountException = ErrorSolutionHandler.wrap(null, code);
                    AccountMonitorHelper.reportActionResult(AccountAction.CHECK_LOGIN_STATUS, accountException);
                    return Observable.error(accountException);
                }

                // This check applies only when the forced case above did not match, for example a
                // first login with complete account info.
                if (isFirstLogin && !online) {
                    // 首次登录，必须联网
                    LogHelper.monitor(getLogTag(), "首次登录，无网络");
                    AccountException accountException = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.FIRST_NO_NET_FAIL);
                    AccountMonitorHelper.reportActionResult(AccountAction.CHECK_LOGIN_STATUS, accountException);
                    return Observable.error(accountException);
                }

                // Only these cases get here: online is true, or online is false with both flags
                // false. So the flag always equals online. Traced: online true gives true; online
                // false with both flags false gives false.
                boolean isNeedOnlineLogin = isforceOnline || isFirstLogin || online;
                return Observable.just(new Pair<>(isNeedOnlineLogin, loginReq));
            }
        });

    }

    /**
     * 检查网络
     */
    public Observable<Boolean> pingServer(long timeout, TimeUnit timeUnit) {

        // Never fails. Any error or a reply slower than the timeout becomes false, so callers
        // treat every failure as offline.
        return NetworkManager.getService(RmsApi.class).healthCheck()
                .map(new Function<ApiResponse, Boolean>() {

                    @Override
                    public Boolean apply(ApiResponse apiResponse) throws Exception {
                        // A null or unsuccessful response counts as offline, just like a network
                        // error.
                        return apiResponse != null && apiResponse.isSuccessful();
                    }
                })
                .timeout(timeout, timeUnit)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<Boolean>>() {

                    @Override
                    public ObservableSource<Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.just(false);
                    }
                });
    }

}
