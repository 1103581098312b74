/*
 * Sends short account credentials to RmsApi.shortAccountLogin and converts the reply into an
 * EPassportUserTO holding the token and the biz account id. OnlineLoginProcessor uses it as a
 * flatMap function. Request errors fail with SHORT_ACCOUNT_LOGIN_FAIL. A null reply or an empty
 * token fails with SHORT_ACCOUNT_LOGIN_EMPTY. Both cases are reported under SHORT_ACCOUNT_LOGIN.
 */
package com.sankuai.ng.account.waiter.login.processor;

import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.net.RmsApi;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.EPassportUserTO;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.to.ShortAccountLoginResultTO;
import com.sankuai.ng.account.waiter.to.ShortAccountLoginTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ShortAccountLoginProcessor extends BaseProcessor2<LoginReqTO, ObservableSource<EPassportUserTO>> {

    public ShortAccountLoginProcessor(String tag) {
        super(tag);
    }

    @Override
    public ObservableSource<EPassportUserTO> apply(final LoginReqTO loginReq) throws Exception {
        AccountMonitorHelper.reportActionOrStart(AccountAction.SHORT_ACCOUNT_LOGIN, true);
        LogHelper.monitor(getLogTag(), "短帐号开始登录： ");
        ShortAccountLoginTO request = new ShortAccountLoginTO();
        // The login type is always sent as 1, whatever the login method in loginReq.
        request.setLoginType(1);
        request.setUserName(loginReq.getUserName());
        request.setMerchantNo(loginReq.getMerchantNo());
        // The password is sent as given, with no validation code built here.
        request.setUserPwd(loginReq.getPassword());
        return NetworkManager.getService(RmsApi.class)
                .shortAccountLogin(request)
                .compose(ErpObservableTransformer.transformNoSubscribe())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ShortAccountLoginResultTO>>() {
                    @Override
                    public ObservableSource<? extends ShortAccountLoginResultTO> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getLogTag(), "短帐号登录失败 ", throwable);
                        AccountException exception = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.SHORT_ACCOUNT_LOGIN_FAIL);
                        AccountMonitorHelper.reportActionResult(AccountAction.SHORT_ACCOUNT_LOGIN, exception);
                        return Observable.error(exception);
                    }
                })
                .flatMap(new Function<ShortAccountLoginResultTO, ObservableSource<EPassportUserTO>>() {

                    @Override
                    public ObservableSource<EPassportUserTO> apply(ShortAccountLoginResultTO user) throws Exception {

                        // A reply with a null or empty token counts as a failed login, even though
                        // the request succeeded.
                        if (user == null || StringUtils.isEmpty(user.getToken())) {
                            LogHelper.monitor(getLogTag(), "短帐号登录失败 user = null" + user);
                            AccountException exception = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.SHORT_ACCOUNT_LOGIN_EMPTY);
                            AccountMonitorHelper.reportActionResult(AccountAction.SHORT_ACCOUNT_LOGIN, exception);
                            return Observable.error(exception);
                        }
                        AccountMonitorHelper.reportAction(AccountAction.SHORT_ACCOUNT_LOGIN);
                        LogHelper.monitor(getLogTag(), "短帐号登录失败");

                        // Only the token and the biz account id are copied into the result.
                        EPassportUserTO passportUserTO = new EPassportUserTO();

                        passportUserTO.setAccessToken(user.getToken());
                        passportUserTO.setBizAcctId(user.getBizAcctId());
                        return Observable.just(passportUserTO);
                    }
                });
    }
}
