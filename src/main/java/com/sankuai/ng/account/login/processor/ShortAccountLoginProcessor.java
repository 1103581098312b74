/*
 * Logs in with a short account. It sends the user name, password and a login type derived from the
 * login source to the RMS API, then turns the reply into an EPassportUserTO that carries only the
 * token and account id. A failed request becomes an AccountException with
 * SHORT_ACCOUNT_LOGIN_FAIL, which is reported and passed to special-code handling before being
 * re-emitted as an error. A reply with no token yields SHORT_ACCOUNT_LOGIN_EMPTY. The action is
 * tracked and logged when the method is called, before anything is subscribed.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.constant.LoginSourceType;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.to.ShortAccountLoginResultTo;
import com.sankuai.ng.account.to.ShortAccountLoginTo;
import com.sankuai.ng.business.epassport.common.to.EPassportUserTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ShortAccountLoginProcessor extends BaseProcessor2 {

    public ShortAccountLoginProcessor(String tag) {
        super(tag);
    }

    public ObservableSource<EPassportUserTO> shortAccountLogin(final LoginReqTO req) throws Exception {
        AccountMonitorHelper.trackAction(AccountAction.SHORT_ACCOUNT_LOGIN, true);
        LogHelper.monitor(getTag(), "短帐号开始登录： ");
        UserCenter2.getInstance().getMerchantNo();

        ShortAccountLoginTo accountLoginTo = new ShortAccountLoginTo();
        // LOGIN_NORMAL sends 1, and every other source type sends 2.
        accountLoginTo.setLoginType(req.getLoginSourceType() == LoginSourceType.LOGIN_NORMAL ? 1 : 2);
        accountLoginTo.setUserName(req.getUserName());
        accountLoginTo.setUserPwd(req.getPassword());
        return NetworkManager.getService(RmsApi.class).shortAccountLogin(accountLoginTo)
                .compose(ErpObservableTransformer.<ShortAccountLoginResultTo>transformNoSubscribe())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ShortAccountLoginResultTo>>() {
                    @Override
                    public ObservableSource<? extends ShortAccountLoginResultTo> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getTag(), "短帐号登录失败 ", throwable);
                        AccountException exception = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.SHORT_ACCOUNT_LOGIN_FAIL);
                        AccountMonitorHelper.sendReport(AccountAction.SHORT_ACCOUNT_LOGIN, exception);
                        // Special-code handling runs with the user name, and the same exception is
                        // then emitted as the error.
                        LoginErrorSolution.handleSpecialCode(1017, req.getUserName(), exception);
                        return Observable.error(exception);
                    }
                })
                .flatMap(new Function<ShortAccountLoginResultTo, ObservableSource<EPassportUserTO>>() {
                    // Counters are cleared for every reply that reaches here, before the token
                    // check, so an empty reply also resets them.
                    @Override
                    public ObservableSource<EPassportUserTO> apply(ShortAccountLoginResultTo user) throws Exception {
                        // 清空次数
                        AccountComponent.getInstance().clearCounters();
                        // A null reply or an empty token is a failure even though the request
                        // itself succeeded.
                        if (user == null || StringUtils.isEmpty(user.getToken())) {
                            LogHelper.monitor(getTag(), "短帐号登录失败 user = null" + user);
                            AccountException exception = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.SHORT_ACCOUNT_LOGIN_EMPTY);
                            AccountMonitorHelper.sendReport(AccountAction.SHORT_ACCOUNT_LOGIN, exception);
                            return Observable.error(exception);
                        } else {
                            // Success is reported only once a token is present.
                            AccountMonitorHelper.reportAction(AccountAction.SHORT_ACCOUNT_LOGIN);
                        }
                        LogHelper.monitor(getTag(), "短帐号登录成功");
                        EPassportUserTO EPassportUserTO = new EPassportUserTO();
                        EPassportUserTO.setToken(user.getToken());
                        // bizAcctId becomes the account id of the returned user.
                        EPassportUserTO.setAccountId(user.getBizAcctId());
                        return Observable.just(EPassportUserTO);
                    }
                });
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Untyped entry for chaining. The argument must be a LoginReqTO.
        return shortAccountLogin((LoginReqTO) o);
    }
}
