/*
 * Logs in against the LS with account credentials. It maps a LoginReqTO to an LS LoginReq, sends
 * it through LsApi.login and returns the UserTO. Once the login succeeds, it starts binding the
 * device to the user's poi without waiting for the result. Monitoring of LS_LOGIN_OFFLINE starts
 * before the request and is closed in doLogin, either with reportActionResult on failure or
 * reportAction on success. The bind outcome is reported separately under OFFLINE_LOGIN_BIND_POI.
 */
package com.sankuai.ng.account.waiter.login.processor;

import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.net.LsApi;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpThriftObservableTransformer;
import com.sankuai.ng.component.devicesdk.android.DeviceSdkHelper;
import com.sankuai.ng.component.devicesdk.callback.PairCallback;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class OfflineLoginProcessor extends BaseProcessor2<LoginReqTO, ObservableSource<UserTO>> {

    public OfflineLoginProcessor(String tag) {
        super(tag);
    }


    @Override
    public ObservableSource<UserTO> apply(final LoginReqTO loginReq) throws Exception {

        // Opens the LS_LOGIN_OFFLINE action here. Every outcome in doLogin reports against this
        // same action.
        AccountMonitorHelper.reportActionOrStart(AccountAction.LS_LOGIN_OFFLINE, true);

        LogHelper.monitor(getLogTag(), "离线登录 -> " + loginReq);

        LoginReq targetReq = new LoginReq();
        targetReq.setMerchantNo(UserCenter2.getInstance().getMerchantNo());
        targetReq.setTemp(loginReq.isRequestPermission());
        // Force is always set to true for this login.
        targetReq.setForce(true);
        targetReq.setAccount(loginReq.getUserName());
        // An already-encrypted password is sent as it is. Otherwise a validation code is built
        // from the user name and the plain password.
        targetReq.setPassword(loginReq.isEncryptPassword() ? loginReq.getPassword() : AccountHelper.buildValidationCode(loginReq.getUserName(), loginReq.getPassword()));
        // Only SHORT_ACCOUNT_PASSWORD keeps its own type. Every other login type is sent as
        // ACCOUNT_PASSWORD.
        if (loginReq.getLoginMethod().getLoginType() == LoginType.SHORT_ACCOUNT_PASSWORD) {
            targetReq.setLoginType(LoginType.SHORT_ACCOUNT_PASSWORD.getCode());
        } else {
            targetReq.setLoginType(LoginType.ACCOUNT_PASSWORD.getCode());
        }
        targetReq.setBusinessTest(loginReq.isBusinessTest());

        return doLogin(targetReq);

    }

    /**
     * The request goes through the thrift transformer, and its errors are wrapped before the
     * success hook and the bind step. A failed login therefore never triggers a bind.
     */
    private Observable<UserTO> doLogin(LoginReq targetReq) {
        return NetworkManager.getService(LsApi.class)
                .login(targetReq)
                .compose(ErpThriftObservableTransformer.transformNoSubscribe())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends UserTO>>() {

                    @Override
                    public ObservableSource<? extends UserTO> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getLogTag(), "离线登录失败", throwable);
                        // Any request or transformer error becomes an AccountException with
                        // OFFLINE_LOGIN_FAIL, so subscribers see that type instead of the raw
                        // network error.
                        AccountException exception = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.OFFLINE_LOGIN_FAIL);
                        AccountMonitorHelper.reportActionResult(AccountAction.LS_LOGIN_OFFLINE, exception);
                        return Observable.error(exception);
                    }
                })
                .filter(new Predicate<UserTO>() {

                    // This always passes. It serves only as the success hook that logs and reports
                    // LS_LOGIN_OFFLINE for each user emitted.
                    @Override
                    public boolean test(UserTO userTO) throws Exception {
                        LogHelper.monitor(getLogTag(), "离线登录成功");
                        AccountMonitorHelper.reportAction(AccountAction.LS_LOGIN_OFFLINE);
                        return true;
                    }
                })
                .map(new Function<UserTO, UserTO>() {

                    @Override
                    public UserTO apply(UserTO userTO) throws Exception {

                        // bindPoi reports through callbacks and map returns userTO straight away.
                        // Login success therefore never waits for, or depends on, the bind
                        // outcome.
                        DeviceSdkHelper.bindPoi(userTO.poiId, new PairCallback() {
                            @Override
                            public void onComplete() {
                                LogHelper.monitor(getLogTag(), "离线登录绑定成功");
                                AccountMonitorHelper.finishAction(AccountAction.OFFLINE_LOGIN_BIND_POI);
                            }

                            @Override
                            public void onResult(String title, String content) {
                                LogHelper.monitor(getLogTag(), "离线登录强绑提示");
                                // The force-bind prompt is recorded as a finished bind with the
                                // onForceBindPoi flag. Its title and content are not used.
                                AccountMonitorHelper.finishAction(AccountAction.OFFLINE_LOGIN_BIND_POI.put("onForceBindPoi", true));
                            }

                            @Override
                            public void onError(ApiException e) {
                                LogHelper.monitor(getLogTag(), "离线登录绑定设备失败");
                                AccountException exception = ErrorSolutionHandler.wrap(e, ExceptionCodeEnum.BIND_DEVICE_ERROR);
                                // A bind error is only reported. Nothing is sent to the login
                                // stream, which has already emitted the user.
                                AccountMonitorHelper.reportActionFailure(AccountAction.OFFLINE_LOGIN_BIND_POI, exception);
                            }
                        });

                        return userTO;
                    }
                });
    }

}
