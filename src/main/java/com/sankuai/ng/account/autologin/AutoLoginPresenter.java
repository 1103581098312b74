/*
 * Runs an unattended account-password login from stored credentials and retries it on a timer.
 * checkAutoLogin reads the auto-login flag and the saved merchant, user and password, then passes
 * a request to login. login guards with the shared AccountComponent.loginInProgress flag and
 * builds one RxJava chain: status check, LsConnectProcessor, online or offline login,
 * RestartLsProcessor, config sync and SaveUserCenterProcessor. Any error runs the shared failure
 * cleanup and, within the configured limit, resubscribes the whole chain after a delay.
 * LoginResultObserver receives the outcome, clears the in-progress flag and updates the views.
 */
package com.sankuai.ng.account.autologin;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.constant.LoginNetworkType;
import com.sankuai.ng.account.epassport.EPassportCallback;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.loading.LoadingManager;
import com.sankuai.ng.account.loading.LoadingStatus;
import com.sankuai.ng.account.login.CommonLoginPresenter;
import com.sankuai.ng.account.login.bean.LoginResultTO;
import com.sankuai.ng.account.login.LoginContract;
import com.sankuai.ng.account.login.EPassportLogin;
import com.sankuai.ng.account.login.processor.LsConnectProcessor;
import com.sankuai.ng.account.login.processor.LoginStatusProcessor;
import com.sankuai.ng.account.login.processor.OfflineLoginProcessor;
import com.sankuai.ng.account.login.processor.OnlineLoginProcessor2;
import com.sankuai.ng.account.login.processor.LoginCallback;
import com.sankuai.ng.account.login.processor.RestartLsProcessor;
import com.sankuai.ng.account.login.processor.SaveUserCenterProcessor;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.store.EncryptedLoginStore;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.to.LogoutTO;
import com.sankuai.ng.account.util.RequestTimer;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.business.monitor.rms.cashier.login.LoginSession;
import com.sankuai.ng.business.setting.com.interfaces.autologin.AutoLoginBean;
import com.sankuai.ng.common.alive.monitor.LsAliveMonitor;
import com.sankuai.ng.common.info.AccountTypeEnum;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.component.devicesdk.DeviceSdkHelper;
import com.sankuai.ng.component.devicesdk.callback.PairCallback;
import com.sankuai.ng.config.interfaces.IConfigSyncService;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AutoLoginPresenter implements AutoLoginContract.Presenter {

    private static final String TAG = "AutoLoginPresenter";

    /**
     * 控制重试次数
     */
    private int maxRetryCount;
    /**
     * 重试时间间隔
     */
    private int retryInterval;
    /**
     * 已经重试的次数
     */
    private int retryCount = 0;
    /**
     * 上一次登录请求
     */
    private LoginReqTO lastLoginReq = null;

    /**
     * Fallbacks used when the stored AutoLoginBean is missing or either of its values is not
     * positive; the interval is counted in minutes by the retry timer.
     */
    private static final int DEFAULT_RETRY_COUNT = 3;
    private static final int DEFAULT_RETRY_INTERVAL = 3;
    /**
     * Receives loading, message and disposable calls; login-state calls go through getLoginView()
     * instead.
     */
    private AutoLoginContract.View view;

    /**
     * Latest EPassport handle; onlineLogin logs out the previous one before it creates a new
     * handle, so each retry gets a fresh one.
     */
    private EPassportLogin loginHandle;
    private CommonLoginPresenter<? extends LoginContract.Presenter> loginManager;

    /**
     * Both retry settings come from the stored bean only when each is above zero; for example, a
     * bean with retryCount 5 and retryInterval 0 gives the defaults 3 and 3, not 5 and 3.
     */
    public AutoLoginPresenter(AutoLoginContract.View view, CommonLoginPresenter<? extends LoginContract.Presenter> loginManager) {
        this.view = view;
        this.loginManager = loginManager;
        AutoLoginBean autoLoginBean = StoreManager.getInstance().getAutoLoginBean();
        if (autoLoginBean != null && autoLoginBean.getRetryCount() > 0 && autoLoginBean.getRetryInterval() > 0) {
            maxRetryCount = autoLoginBean.getRetryCount();
            retryInterval = autoLoginBean.getRetryInterval();
        } else {
            maxRetryCount = DEFAULT_RETRY_COUNT;
            retryInterval = DEFAULT_RETRY_INTERVAL;
        }
        LogHelper.monitor(TAG, "最大重试次数 -> ," + maxRetryCount + "重试时间间隔 -> " + retryInterval);
    }

    /**
     * Returns the login manager's view, which supplies in-progress state, toasts, device binding
     * and the login callbacks used throughout this class.
     */
    public LoginContract.Presenter getLoginView() {
        return loginManager.getView();
    }


    @Override
    public void checkAutoLogin() {
        boolean autoLogin = StoreManager.getInstance().isAutoLogin();
        LogHelper.monitor(TAG, "[checkAutoLogin]: 是否自动登" + ": " + autoLogin);
        if (!autoLogin) {
            return;
        }

        // Skips when the login view already reports a login running, so auto-login never overlaps
        // a login that is already under way.
        boolean loginging = getLoginView().isLoggingIn();
        if (loginging) {
            LogHelper.monitor(TAG, "[checkAutoLogin]: 是否正在登录： " + loginging);
            return;
        }


        String merchantNo = UserCenter2.getInstance().getMerchantNo();
        String userName = UserCenter2.getInstance().getUserName();
        // The password is looked up per user name from encrypted storage; merchant, user and
        // password must all be non-empty or nothing is attempted.
        String password = EncryptedLoginStore.getPasswordFor(userName);
        boolean passWordIsEmpty = StringUtils.isEmpty(password);
        if (StringUtils.isEmpty(merchantNo) || StringUtils.isEmpty(userName) || passWordIsEmpty) {
            LogHelper.monitor(TAG, "[checkAutoLogin]: 参数为空:" + " merchantNo：" + merchantNo + " userName： " + userName + " passWordIsEmpty： " + passWordIsEmpty);
            return;
        }


        // The request is marked as an automatic, non-first account-password login with the
        // password remembered.
        LoginReqTO loginReq = LoginReqTO.builder()
                .setLoginMethod(LoginMethod.ACCOUNT_PASSWORD)
                .setFirstLogin(false)
                .setRememberPwd(true)
                .setAutoLogin(true)
                .setMerchantNo(merchantNo)
                .setUserName(userName)
                .setPassword(password)
                .build();

        login(loginReq);
    }


    /**
     * @param loginReq 登录请求
     */
    public void login(LoginReqTO loginReq) {
        boolean masterPos = UserCenter2.getInstance().isMasterPos();
        // Monitor state is reset before the master check, so even a rejected call clears the
        // previous login's tracking.
        AccountMonitorHelper.reset();
        // Only the master POS may auto-login; on a secondary POS the call ends here without
        // touching login state.
        if (!masterPos) {
            LogHelper.monitor(TAG, "副收银不支持自动登录");
            return;
        }
        // The static flag is shared with other login paths; it is cleared only in
        // LoginResultObserver, so a second call while a chain is still alive only shows a toast.
        if (AccountComponent.loginInProgress) {
            getLoginView().showToast("正在登录中，请稍后...");
            LogHelper.monitor(TAG, "【Login】 isLoginge  = true");
            return;
        }
        // Prepares the view and clears earlier login state and the offline-mode setting before the
        // flag is raised.
        getLoginView().prepareAutoLogin();
        AccountComponent.getInstance().resetLoginState();
        AccountComponent.getInstance().setOfflineMode(false);
        LogHelper.monitor(TAG, "【Login】 ---------------start Auto login ----------------");
        AccountComponent.loginInProgress = true;
        // Counting restarts only on a fresh login call; retries resubscribe inside the chain
        // without passing here, so the count keeps growing across them.
        retryCount = 0;
        if (AccountComponent.getInstance().getBehavior() != null) {
            AccountComponent.getInstance().getBehavior().onPageView();
        }
        // Kept so RestartLsProcessor receives the request that started this chain.
        lastLoginReq = loginReq;
        AccountMonitorHelper.startLogin(loginReq, TAG);
        // Tags the alive monitor with the current LoginSession id, the same source the config sync
        // reads later.
        LsAliveMonitor.getInstance().setLoginTraceId(LoginSession.getInstance().getLoginId());
        AccountMonitorHelper.reportAction(AccountAction.AUTO_START_LOGIN);
        view.showMessage("正在自动登录，请稍候" + (retryCount > 0 ? "，当前重试次数第" + retryCount + "次" : ""));
        // Work runs on the io scheduler, and a retry resubscribes from Observable.just, so the
        // status check, connect, login, restart and sync all run again.
        Observable.just(loginReq)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(new LoginStatusProcessor(TAG, true))
                .flatMap(new LsConnectProcessor<LoginReqTO>(TAG, getLoginView()))
                .flatMap(checkedReq -> {
                    // Any network type except OFFLINE, null included, takes the online path.
                    boolean isOnline = loginReq.getLoginNetworkType() != LoginNetworkType.OFFLINE;
                    AccountMonitorHelper.reportOnlineState(isOnline);
                    AccountMonitorHelper.reportAction(AccountAction.CHECK_LOGIN_STATUS);
                    // The account type derived from the login method is written to UserCenter2
                    // before either login path runs.
                    AccountTypeEnum accountType = LoginMethod.convertAccountTypeEnum(loginReq.getLoginMethod());
                    LogHelper.monitor(TAG, "自检完成 isOnline: " + isOnline + " 登录方式" + accountType.getDesc());
                    UserCenter2.getInstance().setAccountType(accountType.getCode());
                    if (isOnline) {
                        return onlineLogin(checkedReq);
                    }
                    return offlineLogin(checkedReq);
                })
                .doOnNext(loginResultTO -> loginManager.onLoginSuccess(loginReq, loginResultTO))
                .flatMap(new RestartLsProcessor(TAG, lastLoginReq))
                .doOnError(throwable -> {
                    AccountException exception = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.LOGIN_CONTROL_ERROR);
                    AccountMonitorHelper.sendReport(AccountAction.AUTO_LOGIN_RESULT, exception);
                })
                .flatMap(createSyncConfigFunction())
                .flatMap(new SaveUserCenterProcessor(TAG))
                .retryWhen(objectObservable -> {
                    AccountMonitorHelper.setResultFlag(true);
                    return ((Observable<Throwable>) objectObservable).flatMap(throwable -> {
                        // Cleanup and logout run on every failure, including the last one, which
                        // is not retried.
                        handleLoginFailure(throwable);
                        retryCount++;
                        if (retryCount <= maxRetryCount) {
                            LogHelper.monitor(TAG, "重试时间 ： " + retryInterval + " 分钟, 重试次数 " + retryCount);
                            view.showMessage("自动登录失败" + (retryCount > 0 ? "，即将第" + retryCount + "次重试" : ""));
                            // The timer's emission tells retryWhen to resubscribe; with the
                            // defaults this waits three minutes.
                            return Observable.timer(retryInterval, TimeUnit.MINUTES);
                        } else {
                            return Observable.error(throwable);
                        }
                    });
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new LoginResultObserver());
    }

    /**
     * 统一的失败处理
     */
    private void handleLoginFailure(Throwable throwable) {
        // Returns the app to a logged-out state after a failed attempt: it resets login state,
        // tells the login view, stops device sync and heartbeat, then logs out.
        AccountComponent.getInstance().resetLoginState();
        getLoginView().onLoginFailed();
        DeviceSdkHelper.stopSyncInfoAndHeartBeat();
        LogoutTO logoutTO = LogoutTO.builder().setResetLogoutTag(false);
        AccountComponent.getInstance().logoutWithOptions(logoutTO);
        LogHelper.monitor(TAG, "登录失败 -> Msg :" + throwable);
    }


    private Function<LoginResultTO, ObservableSource<Boolean>> createSyncConfigFunction() {
        // Ignores the login result and runs a config sync for the current login id. Only the
        // sync's last emission is kept and mapped to true, so a sync that emits nothing leaves the
        // chain empty: LoginResultObserver then gets onComplete without onNext.
        return loginResultTO -> {
            AccountMonitorHelper.trackAction(AccountAction.AUTO_LOGIN_SYNC_CONFIG, true);
            IConfigSyncService syncService = ServiceLocator.getService(IConfigSyncService.class);
            if (syncService != null) {
                return syncService.syncConfig(LoginSession.getInstance().getLoginId(), false).lastElement()
                        .map(s -> true)
                        .toObservable()
                        .doOnError(throwable -> {
                            LogHelper.error(TAG, "初始化失败 ", throwable);
                            AccountException exception = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.SYNC_CONFIG_ERROR);
                            AccountMonitorHelper.sendReport(AccountAction.AUTO_LOGIN_SYNC_CONFIG, exception);
                        })
                        .doOnNext(integerBooleanFunction -> {
                            LogHelper.info(TAG, "sync finish");
                            AccountMonitorHelper.reportAction(AccountAction.AUTO_LOGIN_SYNC_CONFIG);
                        });
            } else {
                LogHelper.error(TAG, "syncService is null");
                // A missing service becomes an error with SYNC_CONFIG_EMPTY, which goes through
                // retryWhen like any login failure.
                AccountException exception = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.SYNC_CONFIG_EMPTY);
                AccountMonitorHelper.sendReport(AccountAction.AUTO_LOGIN_SYNC_CONFIG, exception);
                return Observable.error(exception);
            }
        };
    }

    public Observable<LoginResultTO> offlineLogin(LoginReqTO loginReq) {
        // The processor's callback shows loading on dismiss and hides it on cancel.
        return Observable.just(loginReq)
                .flatMap(new OfflineLoginProcessor(TAG, getLoginView(), new LoginCallback() {
                    @Override
                    public void onDismiss() {
                        view.showLoading();
                    }

                    @Override
                    public void onCancel() {
                        view.hideLoading();
                    }
                }))
                .doOnNext(loginResultTO -> {
                    // Each success copies the user's login, name, token and account id into
                    // UserCenter2 before the device is bound.
                    UserTO loginTO = loginResultTO.getUserTO();
                    UserCenter2.getInstance().setUserName(loginTO.getLogin());
                    UserCenter2.getInstance().setStaffName(loginTO.getAccountName());
                    UserCenter2.getInstance().setLoginToken(loginTO.getToken());
                    UserCenter2.getInstance().setAccountId(loginTO.getAccountId());

                    AccountMonitorHelper.trackAction(AccountAction.OFFLINE_LOGIN_BIND_POI, true);
                    //绑定设备
                    getLoginView().setDeviceMode(false, loginTO.poiId, new PairCallback() {
                        @Override
                        public void onComplete() {
                            LogHelper.monitor(TAG, "离线登录绑定成功");
                            AccountMonitorHelper.reportAction(AccountAction.OFFLINE_LOGIN_BIND_POI);
                        }

                        @Override
                        public void onResult(String traceId, String data) {
                            LogHelper.monitor(TAG, "离线登录强绑提示");
                            AccountMonitorHelper.reportAction(AccountAction.OFFLINE_LOGIN_BIND_POI.put("onForceBindPoi", true));
                        }

                        @Override
                        public void onError(ApiException e) {
                            LogHelper.monitor(TAG, "离线登录绑定设备失败");
                            AccountMonitorHelper.sendReport(AccountAction.OFFLINE_LOGIN_BIND_POI, LoginErrorSolution.toAccountException(e, ExceptionCodeEnum.BIND_DEVICE_ERROR));
                        }
                    });
                });
    }

    public Observable<LoginResultTO> onlineLogin(LoginReqTO loginReq) {
        // Called inside the chain, so every retry runs it again and creates a new EPassport
        // handle.
        LogHelper.monitor(TAG, "在线登录 -> " + loginReq);

        if (loginHandle != null) {
            loginHandle.logout();
        }

        // EPassport success shows loading and failure hides it; the new handle goes to
        // OnlineLoginProcessor2 below.
        loginHandle = getLoginView().startEPassportLogin(new EPassportCallback() {
            @Override
            public void onSuccess() {
                view.showLoading();
            }

            @Override
            public void onFailure() {
                view.hideLoading();
            }
        });

        return Observable.just(loginReq)
                .flatMap(new OnlineLoginProcessor2(TAG, loginHandle, getLoginView(), new LoadingManager.LoadingListener() {
                    @Override
                    public void onComplete() {
                        view.showLoading();
                    }

                    @Override
                    public void onStatusChanged(LoadingStatus status) {
                        view.showLoading();
                    }

                    @Override
                    public boolean isCancelled() {
                        return getLoginView().isLoggingIn();
                    }

                    @Override
                    public void onCancel() {
                        view.hideLoading();
                    }
                }));
    }

    /**
     * 登录结果
     */
    private class LoginResultObserver implements Observer<Boolean> {

        /**
         * Handing the disposable to the view lets it dispose of the chain, including a pending
         * retry timer.
         */
        @Override
        public void onSubscribe(Disposable d) {
            view.addDisposable(d);
        }

        /**
         * Runs only when config sync emitted a value, which is the success path.
         */
        @Override
        public void onNext(Boolean aBoolean) {
            onSyncConfigEnd(aBoolean);
        }

        @Override
        public void onError(Throwable e) {
            // Reached once retries are used up; clearing the shared flag lets a later login call
            // through again.
            AccountComponent.loginInProgress = false;
            AccountComponent.getInstance().resetLoginState();
            // Wraps the final error as an AccountException, passing SYNC_CONFIG_ERROR, and that
            // exception's code drives the extra report below.
            AccountException exception = LoginErrorSolution.toAccountException(e, ExceptionCodeEnum.SYNC_CONFIG_ERROR);
            LogHelper.error(TAG, "LoginResultObserver onError ->", exception);
            AccountMonitorHelper.sendReport(AccountAction.AUTO_LOGIN_FINAL_RESULT, exception);
            AccountMonitorHelper.reset();
            view.hideLoading();
            getLoginView().showLoginError("自动登录失败");
            // A device-binding authorization error also sends a timing report keyed to the login
            // view.
            if (exception.getCodeEnum() == ExceptionCodeEnum.BIND_DEVICE_NEED_AUTH) {
                RequestTimer.reportCost(
                        "c_eco_ng0020004"
                        , "b_eco_ul3cjen3_mv"
                        , AnalysisUtils.identityKey(getLoginView()));
            }
        }

        @Override
        public void onComplete() {
            // Follows onNext on success, and runs alone when config sync emitted nothing; either
            // way the shared flag is cleared.
            getLoginView().onLoginComplete();
            AccountComponent.loginInProgress = false;
        }

        /**
         * 结束logging
         */
        public void onSyncConfigEnd(Boolean isSuccess) {
            // Success path: clears the flag, reports the final result and hides loading before the
            // login view's onLoginStart is called.
            AccountComponent.loginInProgress = false;
            LogHelper.error(TAG, "onSyncConfigEnd success: ");
            AccountMonitorHelper.reportAction(AccountAction.AUTO_LOGIN_FINAL_RESULT);
            view.hideLoading();
            getLoginView().onLoginStart();
        }
    }
}
