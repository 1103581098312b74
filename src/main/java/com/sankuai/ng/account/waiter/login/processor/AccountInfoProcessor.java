/*
 * Fetches the account record for a logged-in user and copies the account name and login
 * credentials onto that same UserTO. As an RxJava Function, apply casts its input to UserTO and
 * returns the Observable built by fetchAccountInfo. A response that is null, or whose inner
 * accountInfo is null, becomes an AccountException with GET_ACCOUNT_INFO_ERROR. The
 * GET_ACCOUNT_INFO monitor action is started first and then closed with either a success or an
 * error report.
 */
package com.sankuai.ng.account.waiter.login.processor;

import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.net.RmsApi;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.AccountInfoTO;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class AccountInfoProcessor extends BaseProcessor2 {

    /**
     * The login request the user submitted. Its login type decides which credentials are written
     * onto the UserTO.
     */
    private LoginReqTO loginReq;

    /**
     * The parent class is used as a raw type, so the input arrives as Object. Any input that is
     * not a UserTO throws ClassCastException here.
     */
    @Override
    public Object apply(Object o) throws Exception {
        return fetchAccountInfo((UserTO) o);
    }

    public AccountInfoProcessor(String logTag, LoginReqTO loginReq) {
        super(logTag);
        this.loginReq = loginReq;
    }

    public ObservableSource<UserTO> fetchAccountInfo(final UserTO user) throws Exception {
        LogHelper.monitor(getLogTag(), "获取account信息");
        // Opens the GET_ACCOUNT_INFO action. Each exit path below closes it with reportAction on
        // success or reportActionResult on failure.
        AccountMonitorHelper.reportActionOrStart(AccountAction.GET_ACCOUNT_INFO, true);
        // The numeric account id is sent to the API as a string.
        return NetworkManager.getService(RmsApi.class)
                .getAccountInfo(String.valueOf(user.getAccountId()))
                .compose(ErpObservableTransformer.transformNoSubscribe())
                .flatMap(new Function<AccountInfoTO, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(AccountInfoTO accountInfo)
                            throws Exception {
                        // An empty body and a body without the nested accountInfo are both treated
                        // as failure, so infoBean below is never null.
                        if (accountInfo == null || accountInfo.accountInfo == null) {
                            LogHelper.monitor(getLogTag(), "获取帐号信息异常: " + accountInfo);
                            AccountException ex = ErrorSolutionHandler
                                    .wrap(null, ExceptionCodeEnum.GET_ACCOUNT_INFO_ERROR);
                            AccountMonitorHelper
                                    .reportActionResult(AccountAction.GET_ACCOUNT_INFO, ex);
                            return Observable.error(ex);
                        } else {
                            AccountMonitorHelper.reportAction(AccountAction.GET_ACCOUNT_INFO);
                            LogHelper.monitor(getLogTag(), "获取帐号信息成功: " + accountInfo);
                            AccountInfoTO.AccountInfoBean infoBean = accountInfo.accountInfo;
                            // The incoming user object is changed in place rather than copied.
                            // Later steps in the chain receive this same instance.
                            user.setAccountName(infoBean.name);
                            // Phone-code login stores only the phone number as the login. Every
                            // other login type stores the user name and replaces the password with
                            // the value from AccountHelper.buildValidationCode(userName,
                            // password).
                            if (loginReq.getLoginMethod().getLoginType() == LoginType.PHONE_VERIFICATION_CODE) {
                                user.setLogin(loginReq.getPhone());
                            } else {
                                user.setLogin(loginReq.getUserName());
                                user.setPassword(AccountHelper.buildValidationCode(loginReq.getUserName(), loginReq.getPassword()));
                            }
                            return Observable.just(user);
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(Throwable throwable)
                            throws Exception {
                        // Every error reaches this handler, including the AccountException emitted
                        // by the null check above. Each one is passed to ErrorSolutionHandler.wrap
                        // with GET_ACCOUNT_INFO_ERROR and reported again.
                        LogHelper.monitor(getLogTag(), "获取帐号信息异常 ", throwable);
                        AccountException ex = ErrorSolutionHandler
                                .wrap(throwable, ExceptionCodeEnum.GET_ACCOUNT_INFO_ERROR);
                        AccountMonitorHelper.reportActionResult(AccountAction.GET_ACCOUNT_INFO, ex);
                        return Observable.error(ex);
                    }
                });
    }
}
