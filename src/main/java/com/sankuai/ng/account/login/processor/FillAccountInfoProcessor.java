/*
 * Login step that loads the account profile for the UserTO's account id and copies it into that
 * same object. The tenant id goes to the UserCenter2 singleton, and the name and card number go to
 * the UserTO. The login field is chosen by the login type of the LoginReqTO given at construction.
 * For username login, the password field is set to a value AccountHelper computes from name and
 * password. A null body or profile, and any request failure, end in an AccountException that is
 * reported to monitoring once.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.smscode.InterCodeEnum;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.to.AccountInfoTO;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class FillAccountInfoProcessor extends BaseProcessor<UserTO, UserTO> {
    /**
     * The login request whose type, inter code, phone, name and password decide what is written.
     * It is read inside flatMap, so an exception thrown while reading it goes to onErrorResumeNext
     * like any other error.
     */
    private LoginReqTO loginReq;

    public FillAccountInfoProcessor(String logTag, LoginReqTO loginReq) {
        super(logTag);
        this.loginReq = loginReq;
    }

    public ObservableSource<UserTO> fillAccountInfo(final UserTO userTO) throws Exception {
        LogHelper.monitor(getTag(), "获取account信息");
        // 获取account信息
        AccountMonitorHelper.trackAction(AccountAction.GET_ACCOUNT_INFO, true);
        // The account id is sent as its decimal string; for example, 1024 is sent as "1024", and a
        // zero id is sent as "0" without a check here.
        return NetworkManager.getService(RmsApi.class).queryAccountInfo(String.valueOf(userTO.getAccountId()))
                .compose(ErpObservableTransformer.<AccountInfoTO>transformNoSubscribe())
                .flatMap(new Function<AccountInfoTO, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(AccountInfoTO accountInfoTO) throws Exception {
                        // A missing body or missing accountInfo fails with GET_ACCOUNT_INFO_ERROR.
                        // It is reported here, and the onErrorResumeNext below does not report it again.
                        if (accountInfoTO == null || accountInfoTO.accountInfo == null) {
                            LogHelper.monitor(getTag(), "获取账号信息异常: " + accountInfoTO);
                            AccountException exception = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.GET_ACCOUNT_INFO_ERROR);
                            AccountMonitorHelper.sendReport(AccountAction.GET_ACCOUNT_INFO, exception);
                            return Observable.error(exception);
                        }

                        AccountMonitorHelper.reportAction(AccountAction.GET_ACCOUNT_INFO);
                        AccountInfoTO.AccountInfoBean accountInfo = accountInfoTO.accountInfo;
                        // The tenant id is written to global state before the login field is
                        // chosen, so it stays set even if a later line in this method throws.
                        UserCenter2.getInstance().setTenantId(accountInfo.tenantId);
                        userTO.setAccountName(accountInfo.name);
                        userTO.setCardId(accountInfo.cardNo);

                        //手机号验证码登录：非国内手机号使用账号信息中的login
                        if (loginReq.getLoginMethod().getLoginType() == LoginType.PHONE_VERIFICATION_CODE) {
                            // Any inter code other than INTER_CODE_CHINA's code takes this branch
                            // and stores the profile's login. The domestic code stores the phone
                            // number as typed.
                            if (loginReq.getInterCode() != InterCodeEnum.INTER_CODE_CHINA.getCode()) {
                                userTO.setLogin(accountInfo.login);
                            } else {
                                userTO.setLogin(loginReq.getPhone());
                            }
                        } else if (loginReq.getLoginMethod().getLoginType() == LoginType.IC_OR_ID) {
                            //ic/id登录：有手机号时优先使用手机号
                            if (!StringUtils.isEmpty(accountInfo.telephone) && !StringUtils.contentEquals(accountInfo.telephone, "0")) {
                                // A telephone of "0" counts as no telephone. For example,
                                // telephone "0" with shortLogin "A12" stores "A12".
                                userTO.setLogin(accountInfo.telephone);
                            } else {
                                userTO.setLogin(accountInfo.shortLogin);
                            }
                        } else {
                            // Every other login type stores the typed user name. The password
                            // field gets the value AccountHelper.computeValidationCode derives
                            // from the name and password.
                            userTO.setLogin(loginReq.getUserName());
                            userTO.setPassword(AccountHelper.computeValidationCode(loginReq.getUserName(), loginReq.getPassword()));
                        }
                        LogHelper.monitor(getTag(), "获取账号信息成功: " + String.valueOf(userTO));
                        return Observable.just(userTO);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getTag(), "获取账号信息异常 ", throwable);
                        AccountException exception = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.GET_ACCOUNT_INFO_ERROR);
                        // The test is by type, so any AccountException, from the null-profile
                        // branch or from upstream, is passed on without a report. Every other
                        // error is reported here.
                        if (!(throwable instanceof AccountException)) {
                            AccountMonitorHelper.sendReport(AccountAction.GET_ACCOUNT_INFO, exception);
                        }
                        return Observable.error(exception);
                    }
                });
    }

    @Override
    public ObservableSource<UserTO> apply(UserTO userTO) throws Exception {
        return fillAccountInfo(userTO);
    }
}
