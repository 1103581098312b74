/*
 * Decides whether a login runs online, offline or not at all, and records that choice on the
 * LoginReqTO before passing it on. First-time logins with a short account are rejected at once.
 * Otherwise needOnlineLogin works out whether the account must be online, and the cloud
 * connectivity probe runs only when that or the constructor flag asks for it. Without a probe the
 * request is tagged NONE. With a probe it is tagged ONLINE on NETWORK_OK, fails with an
 * AccountException when online is required but unavailable, and is tagged OFFLINE otherwise.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.constant.LoginNetworkType;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.net.status.NetCenterComponent;
import com.sankuai.ng.net.status.NetHelper;
import com.sankuai.ng.net.status.NetWorkCheck;
import com.sankuai.ng.net.status.status.CloudConnectStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class LoginStatusProcessor extends BaseProcessor<LoginReqTO, LoginReqTO> {
    /**
     * When true, the connectivity probe runs even for accounts that could log in offline.
     */
    private boolean forceNetworkCheck;

    public LoginStatusProcessor(String TAG, boolean forceNetworkCheck) {
        super(TAG);
        this.forceNetworkCheck = forceNetworkCheck;
    }

    @Override
    public ObservableSource<LoginReqTO> apply(LoginReqTO loginReq) throws Exception {
        // Tracking starts before any branch, so every outcome, including the early rejection, is
        // reported under CHECK_LOGIN_STATUS.
        AccountMonitorHelper.trackAction(AccountAction.CHECK_LOGIN_STATUS, true);
        boolean isFirstLogin = loginReq.isFirstLogin();
        // True only for short account with password, the one method a first login may not use.
        boolean unSupportShortAccount = loginReq.getLoginMethod() == LoginMethod.SHORT_ACCOUNT_PASSWORD;

        // 1.首次登录不支持短帐号登录
        if (isFirstLogin && unSupportShortAccount) {
            LogHelper.monitor(getTag(), "首次登录不支持短帐号登录");
            AccountException accountException = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.FIRST_NO_SHORT_ACCOUNT);
            AccountMonitorHelper.sendReport(AccountAction.CHECK_LOGIN_STATUS, accountException);

            return Observable.error(accountException);
        }

        // 2.是否需要检查在线状态 isForceOnline表示是否帐号需要在线登录
        boolean isForceOnline = needOnlineLogin(loginReq);
        // Example: with forceNetworkCheck false and an account allowed to log in offline, this is
        // false, so the request is tagged NONE and no network call is made.
        boolean isCheckNetwork = forceNetworkCheck || isForceOnline;

        // The computed value overwrites the request's own forceOnline flag. needOnlineLogin has
        // already read that flag as one of its inputs.
        loginReq.setforceOnline(isForceOnline);
        if (!isCheckNetwork) {
            return loginWithNetworkType(LoginNetworkType.NONE, loginReq);
        }

        // Reached only when a check is required. The probe always emits one status instead of an
        // error, so only the branches below can fail the login.
        return checkCloudConnectStatus().flatMap(new Function<CloudConnectStatus, ObservableSource<LoginReqTO>>() {
            @Override
            public ObservableSource<LoginReqTO> apply(CloudConnectStatus cloudConnectStatus) throws Exception {
                // Any status other than NETWORK_OK counts as not online, including the
                // NETWORK_PING_FAIL substituted for errors.
                boolean isOnline = cloudConnectStatus == CloudConnectStatus.NETWORK_OK;
                LogHelper.monitor(getTag(), "是否在线登录 --> " + isOnline + " cloudConnectStatus: " + cloudConnectStatus + " isFirstLogin -> " + isFirstLogin + " forceOnline： " + isForceOnline);
                // 在线登录
                if (isOnline) {
                    return loginWithNetworkType(LoginNetworkType.ONLINE, loginReq);
                } else if (isForceOnline) {
                    // 需要联网，无网络
                    LogHelper.monitor(getTag(), "需要联网登录，无网络");
                    // The exception is derived from the observed status rather than from a fixed
                    // code.
                    AccountException accountException = LoginErrorSolution.fromCloudStatus(cloudConnectStatus);
                    AccountMonitorHelper.sendReport(AccountAction.CHECK_LOGIN_STATUS, accountException);
                    return Observable.error(accountException);
                } else {
                    // Not online and not forced, so the login falls back to offline instead of
                    // failing.
                    return loginWithNetworkType(LoginNetworkType.OFFLINE, loginReq);
                }
            }
        });
    }

    /**
     * 判断是否需要联网登录::
     * 满足任一条件，则需要联网登录，否则可离线登录
     * 1.首次登录需要联网登录
     * 2.外部手动指定参数需要在线登录
     * 3.支持设备绑定规则但规则ID为0
     * 4.手机验证码登录
     * 5.帐号信息不完整
     */
    private boolean needOnlineLogin(LoginReqTO loginReq) {
        boolean isFirstLogin = loginReq.isFirstLogin();
        boolean forceOnline = loginReq.isForceOnline();
        // A rule ID of 0 counts as not authorized for offline use. This matters only when the
        // store supports device-binding rules.
        boolean offlineAuthorized = UserCenter2.getInstance8().getRuleId() != 0;
        boolean isSupportRuleId = StoreManager.getInstance().isSupportBindDeviceRule();

        // Example: a returning user who is not forced online, logs in with a password, has
        // complete account info, and whose store has no binding rules gets false and may log in
        // offline. Enabling binding rules while the rule ID is 0 makes the result true.
        return isFirstLogin || forceOnline || (isSupportRuleId && !offlineAuthorized) ||
                loginReq.getLoginMethod() == LoginMethod.PHONE_VERIFICATION_CODE ||
                !AccountHelper.isAccountInfoComplete();
    }


    /**
     * 检测是否联网
     */
    private Observable<CloudConnectStatus> checkCloudConnectStatus() {
        // On Android the connection check goes through NetWorkCheck; elsewhere the result is
        // whether AppInfo.localIp is an available local address. Either way, one Boolean feeds the
        // availability check.
        return (NetCenterComponent.getInstance().getNetCenterUIAdapter().isAndroid() ? NetWorkCheck.checkNetworkIsConnect(5) : Observable.just(NetHelper.isAvailableLocalIp(AppInfo.localIp)))
                .flatMap(new Function<Boolean, ObservableSource<CloudConnectStatus>>() {
                    @Override
                    public ObservableSource<CloudConnectStatus> apply(Boolean aBoolean) throws Exception {
                        // Each availability check has its own 5-second limit inside the 10-second
                        // limit on the whole probe.
                        return NetWorkCheck.checkNetworkIsAvailable(aBoolean).timeout(5, TimeUnit.SECONDS);
                    }
                })
                .timeout(10, TimeUnit.SECONDS)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends CloudConnectStatus>>() {
                    @Override
                    public ObservableSource<? extends CloudConnectStatus> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getTag(), "网络检查超时");
                        // Every error becomes NETWORK_PING_FAIL, not only timeouts. Callers
                        // therefore always get a status and choose between the error branch and
                        // the offline branch.
                        return Observable.just(CloudConnectStatus.NETWORK_PING_FAIL);
                    }
                });
    }

    /**
     * 登录的网络类型
     */
    private Observable<LoginReqTO> loginWithNetworkType(LoginNetworkType loginNetworkType,LoginReqTO loginReq){
        // Mutates the passed request in place and re-emits that same instance.
        loginReq.setLoginNetworkType(loginNetworkType);
        return Observable.just(loginReq);
    }
}
