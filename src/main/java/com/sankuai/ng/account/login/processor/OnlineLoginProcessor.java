/*
 * Logs in online and yields a UserTO that carries the merchant number, the token and, for
 * ePassport results, the account ID. A WIN_PHONE_VERIFICATION_CODE login that already has a token
 * is answered directly from the request. Card and short-account logins are delegated to
 * CardLoginProcessor and ShortAccountLoginProcessor. Phone verification uses loginInBackground,
 * and every other method uses loginWithEPassport on the injected EPassportLogin. The branches are
 * tested in order, so the token case is checked before any login type.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.login.EPassportLogin;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.business.epassport.common.to.EPassportUserTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class OnlineLoginProcessor extends BaseProcessor<LoginReqTO, UserTO> {
    /**
     * May be null; the two ePassport paths then fail with IPROVIDELOGIN_IS_NULL, while the card
     * and short-account paths do not use it.
     */
    private EPassportLogin ePassportLogin;

    public OnlineLoginProcessor(String TAG, EPassportLogin ePassportLogin) {
        super(TAG);
        this.ePassportLogin = ePassportLogin;
    }

    /**
     * 在线：直接调用epassport 统一登录
     */
    @Override
    public ObservableSource<UserTO> apply(final LoginReqTO loginReqTO) throws Exception {
        // Set by every branch except the first, which returns early; it is mapped to a UserTO at
        // the end.
        Observable<EPassportUserTO> epassportUserTO;

        // Both conditions are needed. With an empty token, this login falls through to the
        // login-type checks below.
        if (loginReqTO.getLoginMethod() == LoginMethod.WIN_PHONE_VERIFICATION_CODE && !StringUtils.isEmpty(loginReqTO.getToken())) {
            LogHelper.monitor(getTag(), "在线登录 Win短信验证码 -> " + loginReqTO);
            // No network call is made here: the UserTO holds only the merchant number and token,
            // with no account ID.
            UserTO userTO = new UserTO();

            userTO.setMerchantNo(loginReqTO.getMerchantNo());
            userTO.setToken(loginReqTO.getToken());
            return Observable.just(userTO);
        } else if (loginReqTO.getLoginMethod().getLoginType() == LoginType.IC_OR_ID) {
            LogHelper.monitor(getTag(), "在线登录 刷卡登录 -> " + loginReqTO);
            // The card processor runs as a flatMap step over a one-item stream, so its errors
            // surface as stream errors.
            epassportUserTO = Observable.just(loginReqTO).flatMap(new CardLoginProcessor(getTag()));

        } else if (loginReqTO.getLoginMethod().getLoginType() == LoginType.PHONE_VERIFICATION_CODE) {
            LogHelper.monitor(getTag(), "在线登录 短信验证码 -> " + loginReqTO);
            // Downstream mapping moves to the io scheduler; the card and short-account paths get
            // no such switch here.
            epassportUserTO = epassportMobileLogin(loginReqTO).observeOn(Schedulers.io());

        } else if (loginReqTO.getLoginMethod().getLoginType() == LoginType.SHORT_ACCOUNT_PASSWORD) {
            LogHelper.monitor(getTag(), "在线登录 简密码 -> " + loginReqTO);
            epassportUserTO = Observable.just(loginReqTO).flatMap(new ShortAccountLoginProcessor(getTag()));

        } else {
            LogHelper.monitor(getTag(), "EP登录流程 -> " + loginReqTO);
            epassportUserTO = epassportLogin(loginReqTO).observeOn(Schedulers.io());
        }

        // The new UserTO takes the merchant number from the request and the token and account ID
        // from ePassport. Its other fields keep their defaults.
        return epassportUserTO.map(new Function<EPassportUserTO, UserTO>() {
            @Override
            public UserTO apply(EPassportUserTO epassportUserTO) throws Exception {
                UserTO userTO = new UserTO();
                userTO.setMerchantNo(loginReqTO.getMerchantNo());
                userTO.setToken(epassportUserTO.getToken());
                userTO.setAccountId(epassportUserTO.getAccountId());

                return userTO;
            }
        });
    }

    private Observable<EPassportUserTO> epassportLogin(final LoginReqTO mLoginReqTO) {
        // Tracked before the null check, so the missing-login case is also reported under
        // EP_LOGIN.
        AccountMonitorHelper.trackAction(AccountAction.EP_LOGIN, true);
        if (ePassportLogin == null) {
            LogHelper.monitor(getTag(), "mIprovideLogin =null");
            AccountException accountException = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.IPROVIDELOGIN_IS_NULL);
            AccountMonitorHelper.sendReport(AccountAction.EP_LOGIN, accountException);

            return Observable.error(accountException);
        }
        LogHelper.monitor(getTag(), "epassport登录-> mLoginReqTO" + mLoginReqTO);
        return ePassportLogin.loginWithEPassport(mLoginReqTO)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends EPassportUserTO>>() {
                    @Override
                    public ObservableSource<? extends EPassportUserTO> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getTag(), "epassport登录失败-> ", throwable);

                        AccountException accountException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.ACCOUNT_LOGIN_FAIL);
                        AccountMonitorHelper.sendReport(AccountAction.EP_LOGIN, accountException);

                        // After reporting, the code 1001 and the user name are passed to special
                        // handling together with the exception.
                        LoginErrorSolution.handleSpecialCode(1001, mLoginReqTO.getUserName(), accountException);
                        return Observable.error(accountException);
                    }
                })
                .filter(new Predicate<EPassportUserTO>() {
                    @Override
                    public boolean test(EPassportUserTO epassportUserTO) throws Exception {
                        // Success hook: clears AccountComponent counters and reports EP_LOGIN,
                        // then always lets the user through.
                        AccountComponent.getInstance().clearCounters();
                        AccountMonitorHelper.reportAction(AccountAction.EP_LOGIN);
                        return true;
                    }
                });
    }

    private Observable<EPassportUserTO> epassportMobileLogin(final LoginReqTO mLoginReqTO) {
        AccountMonitorHelper.trackAction(AccountAction.EP_MOBILE_LOGIN, true);

        if (ePassportLogin == null) {
            LogHelper.monitor(getTag(), "mIprovideLogin =null");
            AccountException accountException = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.IPROVIDELOGIN_IS_NULL);
            AccountMonitorHelper.sendReport(AccountAction.EP_MOBILE_LOGIN, accountException);

            return Observable.error(accountException);
        }
        LogHelper.monitor(getTag(), "epassport登录-> mLoginReqTO" + mLoginReqTO);
        return ePassportLogin.loginInBackground(mLoginReqTO)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends EPassportUserTO>>() {
                    @Override
                    public ObservableSource<? extends EPassportUserTO> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getTag(), "epassport登录失败-> ", throwable);

                        AccountException accountException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.ACCOUNT_LOGIN_FAIL);
                        AccountMonitorHelper.sendReport(AccountAction.EP_MOBILE_LOGIN, accountException);
                        // Unlike epassportLogin, no special-code handling is applied to mobile
                        // failures.
                        return Observable.error(accountException);
                    }
                })
                .filter(new Predicate<EPassportUserTO>() {
                    @Override
                    public boolean test(EPassportUserTO epassportUserTO) throws Exception {
                        // Success is reported, but counters are not cleared here as they are in
                        // epassportLogin.
                        AccountMonitorHelper.reportAction(AccountAction.EP_MOBILE_LOGIN);
                        return true;
                    }
                });
    }

}
