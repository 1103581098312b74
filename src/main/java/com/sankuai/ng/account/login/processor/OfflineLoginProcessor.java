/*
 * Performs the LS login used for offline mode. It turns a LoginReqTO into an LS LoginReq, sends
 * it, and maps the returned UserTO into a LoginResultTO. Card logins send the card number.
 * Short-account and account logins send the user name with a validation code computed from name
 * and password. On a non-master POS, a kick-off error lets the user force-bind through
 * DeviceOperations. Confirming resends the same request with force set, and declining completes
 * without an item. Every other failure becomes a reported AccountException emitted as an error.
 */
package com.sankuai.ng.account.login.processor;

import android.support.annotation.Nullable;

import com.sankuai.ng.account.common.DeviceOperations;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.login.bean.LoginResultTO;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.LsApi;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpThriftObservableTransformer;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * LS离线登录处理流程
 */
public class OfflineLoginProcessor extends BaseProcessor<LoginReqTO, LoginResultTO> {
    /**
     * Needed for the force-bind prompt. When null, a kick-off error is reported like any other
     * failure.
     */
    private DeviceOperations loginView;
    /**
     * Optional; receives onCancel before the prompt and onDismiss after a confirm.
     */
    @Nullable
    private LoginCallback kickOffCallback;

    /**
     * Leaves both fields null, so a kick-off error fails the login instead of prompting.
     */
    public OfflineLoginProcessor(String TAG) {
        super(TAG);
    }

    public OfflineLoginProcessor(String TAG, DeviceOperations mLoginView, LoginCallback kickOffCallback) {
        super(TAG);
        loginView = mLoginView;
        this.kickOffCallback = kickOffCallback;
    }


    /**
     * LS离线登录
     */
    @Override
    public ObservableSource<LoginResultTO> apply(LoginReqTO loginReq) throws Exception {
        // Marks the offline login as started before the request is built.
        AccountMonitorHelper.trackAction(AccountAction.LS_LOGIN_OFFLINE, true);
        LogHelper.monitor(getTag(), "离线登录 -> " + loginReq);

        final LoginReq request = new LoginReq();
        request.setMerchantNo(loginReq.getMerchantNo());

        request.setTemp(loginReq.isTemp());
        // The login method decides the credential: card logins send only the card ID, with no
        // account or password.
        if (loginReq.getLoginMethod().getLoginType() == LoginType.IC_OR_ID) {

            request.setCardId(loginReq.getCardNo());
            request.setLoginType(LoginType.IC_OR_ID.getCode());
        } else {

            if (loginReq.getLoginMethod().getLoginType() == LoginType.SHORT_ACCOUNT_PASSWORD) {
                request.setAccount(loginReq.getUserName());
                // 进行签名运算
                request.setPassword(AccountHelper.computeValidationCode(loginReq.getUserName(), loginReq.getPassword()));
                // The short-account and account branches fill the same account and password fields
                // and differ only in the login type code sent.
                request.setLoginType(LoginType.SHORT_ACCOUNT_PASSWORD.getCode());
            } else {
                request.setLoginType(LoginType.ACCOUNT_PASSWORD.getCode());
                request.setAccount(loginReq.getUserName());
                // 进行签名运算
                request.setPassword(AccountHelper.computeValidationCode(loginReq.getUserName(), loginReq.getPassword()));
            }
        }

        request.setBusinessTest(loginReq.isBusinessTest());

        return requestLogin(request)
                .map(new Function<UserTO, LoginResultTO>() {
                    @Override
                    public LoginResultTO apply(UserTO userTO) throws Exception {
                        // The first argument is always true on this path, and the business-test
                        // flag comes from the server's UserTO, not from the request.
                        LoginResultTO loginTO = new LoginResultTO(true, userTO.isBusinessTest(), userTO);

                        return loginTO;
                    }
                });
    }

    /**
     * 商户离线登录
     */
    private Observable<UserTO> requestLogin(final LoginReq request) {
        // Errors from the call and the transformer reach the handler below; successful users then
        // pass the success hook.
        return NetworkManager.getService(LsApi.class).login(request)
                .compose(ErpThriftObservableTransformer.transformNoSubscribe())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends UserTO>>() {
                    @Override
                    public ObservableSource<? extends UserTO> apply(Throwable throwable) throws Exception {

                        // The force-bind retry applies only on a non-master POS, only for an
                        // ApiException, and only when a view exists to ask the user.
                        if (!UserCenter2.getInstance8().isMasterPos() && throwable instanceof ApiException && loginView != null) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.getErrorCode() == ExceptionCode.SLAVE_POS_KICK_OFF_CHECK_ERROR.getCode()) {
                                // The retry calls requestLogin again, so its response gets the
                                // same error handling and success hook. A second kick-off error
                                // would prompt again.
                                return retryWithForceBind(request, apiException);
                            }
                        }

                        LogHelper.monitor(getTag(), "离线登录失败", throwable);
                        AccountException accountException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.OFFLINE_LOGIN_FAIL);
                        AccountMonitorHelper.sendReport(AccountAction.LS_LOGIN_OFFLINE, accountException);

                        // Passes the password-mismatch code, the account and the built exception
                        // to LoginErrorSolution, then emits that same exception.
                        LoginErrorSolution.handleSpecialCode(ExceptionCode.PASSWORD_NOT_MATCH.getCode(), request.getAccount(), accountException);
                        return Observable.error(accountException);
                    }
                })
                .filter(new Predicate<UserTO>() {
                    @Override
                    public boolean test(UserTO userTO) throws Exception {
                        // The filter always returns true and serves as a success hook. For each
                        // user emitted it clears AccountComponent counters and reports the
                        // completed offline login.
                        AccountComponent.getInstance().clearCounters();
                        AccountMonitorHelper.reportAction(AccountAction.LS_LOGIN_OFFLINE);
                        return true;
                    }
                });
    }

    /**
     * Entered only from the kick-off error path; it returns the user's decision as a login stream.
     */
    private Observable<UserTO> retryWithForceBind(final LoginReq request, ApiException apiException) {

        // The callback is cancelled before the prompt, whether or not a view exists.
        if (kickOffCallback != null) {
            kickOffCallback.onCancel();
        }

        // Without a view there is no one to ask, so the original API error is wrapped as an
        // offline login failure.
        if (loginView == null) {
            LogHelper.monitor(getTag(), "mView = null");
            return Observable.error(LoginErrorSolution.toAccountException(apiException, ExceptionCodeEnum.OFFLINE_LOGIN_FAIL));
        }
        // The Boolean answer from the dialog is turned back into an Observable so it can join the
        // login chain.
        return loginView
                .connectDevice("当前员工的帐号已在其他副收银设备登录，继续登录会自动将老设备登出", "")
                .flatMapObservable(new Function<Boolean, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(Boolean isConfirm) throws Exception {

                        if (isConfirm) {
                            AccountMonitorHelper.reportAction(AccountAction.SLAVE_FORCE_BIND_POI);
                            LogHelper.monitor(getTag(), "副收银强制绑定 -> 确定");
                            if (kickOffCallback != null) {
                                kickOffCallback.onDismiss();
                            }
                            // 强制绑定
                            request.setForce(true);
                            // This mutates the shared request, so the force flag stays set on that
                            // LoginReq object.
                            return requestLogin(request);
                        } else {
                            AccountMonitorHelper.reportAction(AccountAction.SLAVE_FORCE_BIND_POI_CANCEL);
                            LogHelper.monitor(getTag(), "副收银强制绑定 -> 取消");
                            // Declining completes with no item and no error, so the login chain
                            // stops without reporting a failure.
                            return Observable.empty();
                        }
                    }
                });
    }
}
