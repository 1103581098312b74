/*
 * Chooses one of three online login paths by login type. Phone verification and the default
 * password path go through the EPassport service. Short account login uses
 * ShortAccountLoginProcessor. Each path yields an EPassportUserTO, which is converted to a UserTO
 * holding the request's merchant number, the access token and the biz account id. The two
 * EPassport paths fail with IPROVIDELOGIN_IS_NULL when no service was given to the constructor.
 */
package com.sankuai.ng.account.waiter.login.processor;

import com.sankuai.ng.account.waiter.epassport.EPassportLoginService;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.EPassportUserTO;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class OnlineLoginProcessor extends BaseProcessor2<LoginReqTO, ObservableSource<UserTO>> {

    /**
     * May be null. Only the two EPassport paths check it; the short account path does not use it.
     */
    private EPassportLoginService epassportProvider;

    public OnlineLoginProcessor(String tag, EPassportLoginService epassportProvider) {
        super(tag);
        this.epassportProvider = epassportProvider;
    }

    @Override
    public ObservableSource<UserTO> apply(final LoginReqTO loginReq) throws Exception {

        Observable<EPassportUserTO> observable;

        // The EPassport paths switch to the io scheduler, so the UserTO mapping below runs there.
        // The short account path keeps the network call's thread.
        if (loginReq.getLoginMethod().getLoginType() == LoginType.PHONE_VERIFICATION_CODE) {
            LogHelper.monitor(getLogTag(), "在线登录 短信验证码 -> " + loginReq);
            // 短信验证码登录
            observable = loginByPhone(loginReq).observeOn(Schedulers.io());

        } else if (loginReq.getLoginMethod().getLoginType() == LoginType.SHORT_ACCOUNT_PASSWORD) {
            LogHelper.monitor(getLogTag(), "在线登录 简密码 -> " + loginReq);
            // 简密码登录
            observable = Observable.just(loginReq).flatMap(new ShortAccountLoginProcessor(getLogTag()));
        } else {
            LogHelper.monitor(getLogTag(), "EP登录流程 -> " + loginReq);
            // EP登录
            observable = loginEPassport(loginReq).observeOn(Schedulers.io());
        }

        // Only the merchant number, token and account id are set. All other UserTO fields keep
        // their defaults.
        return observable.map(new Function<EPassportUserTO, UserTO>() {

            @Override
            public UserTO apply(EPassportUserTO passportUserTO) throws Exception {
                LogHelper.monitor(getLogTag(), "OnlineLoginProcessor 帐号校验成功 -> " + passportUserTO);
                UserTO user = new UserTO();
                // The merchant number comes from the request, not from the login response.
                user.setMerchantNo(loginReq.getMerchantNo());
                user.setToken(passportUserTO.getAccessToken());
                user.setAccountId(passportUserTO.getBizAcctId());
                return user;
            }
        });
    }

    private Observable<EPassportUserTO> loginEPassport(LoginReqTO loginReqTO) {

        // Monitoring starts before the null check, so the missing-service case is also reported
        // under EP_LOGIN.
        AccountMonitorHelper.reportActionOrStart(AccountAction.EP_LOGIN, true);

        if (epassportProvider == null) {
            LogHelper.monitor(getLogTag(), "IprovideLogin =null");
            AccountException exception = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.IPROVIDELOGIN_IS_NULL);
            AccountMonitorHelper.reportActionResult(AccountAction.EP_LOGIN, exception);
            return Observable.error(exception);
        }

        LogHelper.monitor(getLogTag(), "epassport登录-> mLoginReqTO" + loginReqTO);
        // Login failures are wrapped as ACCOUNT_LOGIN_FAIL and reported against EP_LOGIN before
        // they are passed on.
        return epassportProvider.loginWithPassword(loginReqTO).onErrorResumeNext(new Function<Throwable, ObservableSource<EPassportUserTO>>() {
            @Override
            public ObservableSource<EPassportUserTO> apply(Throwable e) throws Exception {
                LogHelper.monitor(getLogTag(), "epassport登录失败-> ", e);
                AccountException exception = ErrorSolutionHandler.wrap(e, ExceptionCodeEnum.ACCOUNT_LOGIN_FAIL);
                AccountMonitorHelper.reportActionResult(AccountAction.EP_LOGIN, exception);
                return Observable.error(exception);
            }
        }).filter(new Predicate<EPassportUserTO>() {
            // This always passes. It only reports EP_LOGIN success for each emitted user.
            @Override
            public boolean test(EPassportUserTO uaaResultTO) throws Exception {
                AccountMonitorHelper.reportAction(AccountAction.EP_LOGIN);
                return true;
            }
        });
    }

    private Observable<EPassportUserTO> loginByPhone(LoginReqTO loginReqTO) {

        // Follows the same pattern as the password path, but every report goes to EP_MOBILE_LOGIN.
        AccountMonitorHelper.reportActionOrStart(AccountAction.EP_MOBILE_LOGIN, true);

        if (epassportProvider == null) {
            LogHelper.monitor(getLogTag(), "IprovideLogin =null");
            AccountException exception = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.IPROVIDELOGIN_IS_NULL);
            AccountMonitorHelper.reportActionResult(AccountAction.EP_MOBILE_LOGIN, exception);
            return Observable.error(exception);
        }

        LogHelper.monitor(getLogTag(), "epassport 手机号登录-> mLoginReqTO" + loginReqTO);
        // Phone and verify code come from the request, and 86 is passed as a fixed first argument.
        return epassportProvider.loginByMobileCode(86, loginReqTO.getPhone(), loginReqTO.getVerifyCode()).onErrorResumeNext(new Function<Throwable, ObservableSource<EPassportUserTO>>() {
            @Override
            public ObservableSource<EPassportUserTO> apply(Throwable e) throws Exception {
                LogHelper.monitor(getLogTag(), "epassport登录失败-> ", e);
                // Uses the same ACCOUNT_LOGIN_FAIL code as the password path, so callers cannot
                // tell the two apart by code alone.
                AccountException exception = ErrorSolutionHandler.wrap(e, ExceptionCodeEnum.ACCOUNT_LOGIN_FAIL);
                AccountMonitorHelper.reportActionResult(AccountAction.EP_MOBILE_LOGIN, exception);
                return Observable.error(exception);
            }
        }).filter(new Predicate<EPassportUserTO>() {
            @Override
            public boolean test(EPassportUserTO uaaResultTO) throws Exception {
                AccountMonitorHelper.reportAction(AccountAction.EP_MOBILE_LOGIN);
                return true;
            }
        });
    }
}
