/*
 * Builds a login request for each entry point (password, credentials, card swipe and phone) and
 * sends it through doLogin. doLogin picks online or offline mode, runs the matching processor
 * chain, maps the resulting UserTO to a User and delivers it on the scheduler from ThreadUtils.
 * Each doLogin call creates its own SingleSubject and subscribes to its chain at once, so the work
 * starts without waiting for a subscriber. Every doLogin chain and every phone-login subscription
 * is tracked in one CompositeDisposable. finishLogin releases a single finished chain, while
 * clearSession disposes all of them.
 */
package com.sankuai.ng.account.service;

import com.sankuai.ng.account.common.bean.UnLockLoginResult;
import com.sankuai.ng.account.common.bean.User;
import com.sankuai.ng.account.common.interfaces.IAccountLoginModule;
import com.sankuai.ng.account.common.interfaces.ILoginHandle;
import com.sankuai.ng.account.common.interfaces.LoginCallback;
import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.constant.MonitorHelper2;
import com.sankuai.ng.account.login.EPassportLogin;
import com.sankuai.ng.account.login.bean.LoginResultTO;
import com.sankuai.ng.account.login.processor.CheckCashierDueProcessor;
import com.sankuai.ng.account.login.processor.FillAccountIdProcessor;
import com.sankuai.ng.account.login.processor.FillAccountInfoProcessor;
import com.sankuai.ng.account.login.processor.OfflineLoginProcessor;
import com.sankuai.ng.account.login.processor.OnlineLoginProcessor;
import com.sankuai.ng.account.login.processor.PoiCheckProcessor;
import com.sankuai.ng.account.logined.HidEventResult;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.LsApi;
import com.sankuai.ng.account.phonelogin.PhoneLoginCallback;
import com.sankuai.ng.account.phonelogin.PhoneLoginModule;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.rms.cashier.login.LoginSession;
import com.sankuai.ng.common.hid.HidDeviceType;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.common.network.rx.ErpThriftObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Runs password, card and phone logins through one online/offline pipeline. Subclasses supply the
 * login config, card reader, unlock dialog and phone module. Here, loggingIn and
 * unlockDialogShowing are cleared by clearSession and when a login ends.
 */
public abstract class AccountLoginModuleBase implements IAccountLoginModule {

    /**
     * Tag for every monitor log line written by this class.
     */
    private static final String LOG_TAG = "AccountLoginModule";
    /**
     * Set once a card login request is built and cleared when the login ends. While it is
     * true, loginByType rejects a new card login at once.
     */
    private boolean loggingIn;
    /**
     * Guards unlock: while it is true, unlock fails at once with a business error. This class only
     * clears it, in finishLogin and clearSession.
     */
    protected boolean unlockDialogShowing;

    /**
     * Holds doLogin chains and phone-login subscriptions. addDisposable creates it lazily and
     * clearDisposables sets it back to null, so it is only touched through those helpers and
     * finishLogin.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Replaced by createLoginConfig on every online login and handed to OnlineLoginProcessor;
     * offline logins leave it unchanged.
     */
    private EPassportLogin loginConfig;

    /**
     * Called once for each online login and never for offline ones.
     */
    public abstract EPassportLogin createLoginConfig();

    /**
     * Each call covers one card read; an error from it fails loginByType before any request is
     * built.
     */
    public abstract Single<HidEventResult> createCardReader();

    /**
     * unlock returns this as it is whenever no unlock dialog is flagged as showing.
     */
    public abstract Single<UnLockLoginResult> createUnlockLogin();

    /**
     * Called afresh on every startLogin, which then wires the module's callback.
     */
    public abstract PhoneLoginModule createPhoneLoginModule();

    @Override
    public Single<User> loginWithPassword(String account, String password) {
        // The request is marked temporary and carries the merchant number read from UserCenter2 at
        // call time.
        LoginReqTO loginReq = LoginReqTO.builder()
                .setLoginMethod(LoginMethod.ACCOUNT_PASSWORD)
                .setPassword(password)
                .setUserName(account)
                .setTemp(true)
                .setMerchantNo(UserCenter2.getInstance().getMerchantNo())
                .build();
        // Type 3 forces neither online nor offline mode, so doLogin probes the network for up to 2
        // seconds to choose.
        return doLogin(3, loginReq);
    }

    @Override
    public Single<User> loginWithCredentials(String account, String password, boolean isGuanHu) {
        // Example: isGuanHu true gives type 1, which forces the online chain; false gives 2, which
        // forces the offline chain with no network probe.
        int type = isGuanHu ? 1 : 2;
        LoginReqTO loginReq = LoginReqTO.builder()
                .setLoginMethod(LoginMethod.ACCOUNT_PASSWORD)
                .setPassword(password)
                .setUserName(account)
                .setTemp(true)
                .setMerchantNo(UserCenter2.getInstance().getMerchantNo())
                .build();
        return doLogin(type, loginReq);
    }

    /**
     * 刷卡登录
     */
    @Override
    public Single<User> loginByType(final int type) {
        LogHelper.monitor(LOG_TAG, "cardLogin -> isLoging：" + loggingIn);
        // A second card swipe while one is in flight fails at once instead of opening another
        // reader. Only card logins set this flag, so password and phone logins never trip it.
        if (loggingIn) {
            SingleSubject<User> subject = SingleSubject.create();
            subject.onError(ApiException.builder()
                    .errorType(ErrorType.BUSINESS)
                    .errorMsg("正在登录中，请稍后"));
            return subject;
        }

        // Reader errors are logged and passed on unchanged, so loggingIn stays false.
        return createCardReader().onErrorResumeNext(new Function<Throwable, SingleSource<? extends HidEventResult>>() {
            @java.lang.Override
            public SingleSource<? extends HidEventResult> apply(Throwable throwable) throws java.lang.Exception {
                LogHelper.monitor(LOG_TAG, "cardLogin -> 刷卡弹窗异常", throwable);
                return Single.error(throwable);
            }
        }).flatMap(new Function<HidEventResult, SingleSource<? extends User>>() {
            @java.lang.Override
            public SingleSource<? extends User> apply(HidEventResult cardResult) throws java.lang.Exception {
                LogHelper.monitor(LOG_TAG, "cardLogin -> getcardNo：" + cardResult);

                // A null read ends the login with a bare business error, and loggingIn stays
                // false.
                if (cardResult == null) {
                    return Single.error(ApiException.builder().errorType(ErrorType.BUSINESS));
                }
                String cardNo = cardResult.getEventText();
                // Defaults to an ID card; only a result whose device type is IC_READER switches
                // the method to IC card.
                LoginMethod loginMethod = LoginMethod.ID_CARD;
                if (cardResult.getEvent().getDeviceType() == HidDeviceType.IC_READER) {
                    loginMethod = LoginMethod.IC_CARD;
                }
                LoginReqTO loginReq = LoginReqTO.builder()
                        .setLoginMethod(loginMethod)
                        .setCardNo(cardNo)
                        .setTemp(true)
                        .setMerchantNo(UserCenter2.getInstance().getMerchantNo())
                        .build();
                // Raised only once the request is built, so a reader failure leaves the flag
                // untouched.
                loggingIn = true;
                // The caller's type passes straight through, so it has the same meaning as in
                // doLogin: 1 online, 2 offline, anything else probed.
                return doLogin(type, loginReq);
            }
        });
    }

    @Override
    public Single<UnLockLoginResult> unlock() {

        LogHelper.monitor(LOG_TAG, "unlockLogin isShowUnlockLoginDialog: " + unlockDialogShowing);
        // A second unlock request while the dialog flag is set is rejected without calling
        // createUnlockLogin.
        if (unlockDialogShowing) {
            SingleSubject<UnLockLoginResult> subject = SingleSubject.create();
            subject.onError(ApiException.builder()
                    .errorType(ErrorType.BUSINESS));
            return subject;
        }
        return createUnlockLogin();
    }

    @Override
    public ILoginHandle startLogin(final LoginCallback callback) {
        // A fresh module is created per call and returned as the handle, so the caller feeds phone
        // input through it.
        final PhoneLoginModule phoneLogin = createPhoneLoginModule();
        phoneLogin.setCallback(new PhoneLoginCallback() {
            @Override
            public void onLoginRequest(LoginReqTO request) {
                // Phone requests always use type 1, so they go straight to the online chain
                // without a network check.
                io.reactivex.disposables.Disposable loginResult = doLogin(1, request)
                        .subscribe(new Consumer<User>() {
                            @Override
                            public void accept(User user) throws java.lang.Exception {
                                // A null callback is allowed; success is then ignored and a
                                // failure only reaches handleLoginFailure.
                                if (callback != null) {
                                    callback.onLoginSuccess(user);
                                }
                            }
                        }, new Consumer<java.lang.Throwable>() {
                            @Override
                            public void accept(java.lang.Throwable throwable) throws java.lang.Exception {
                                // Errors are mapped with the PERMISSION_LOGIN code, and the module
                                // is reset before the callback hears of the failure.
                                AccountException accountException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.PERMISSION_LOGIN);
                                // 登录失败主动调用handleLoginFailure()
                                phoneLogin.handleLoginFailure();
                                if (callback != null) {
                                    callback.onLoginFailed(accountException.getCode(), accountException.getShowMessage());
                                }
                            }
                        });
                // Tracked so that clearSession cancels an in-flight phone login; it stays in the
                // composite until the next clear.
                addDisposable(loginResult);
            }
        });
        return phoneLogin;
    }

    /**
     * type 1 走在线登录，2 走离线登录，其他按网络状态决定
     */
    private Single<User> doLogin(final int type, final LoginReqTO to) {
        // Callers pass these types: password 3, credentials 1 or 2, card the caller's own type,
        // phone 1. The request must be non-null and have a login method, because it is read here
        // without checks.
        LogHelper.monitor(LOG_TAG, "login -> type" + type + " loginReqTo：" + to);
        // Short-account-password logins report an extra analysis event at start, on success and on
        // failure; all other methods skip all three events.
        if (to.getLoginMethod() == LoginMethod.SHORT_ACCOUNT_PASSWORD) {
            AnalysisManager.getInstance().getDefaultReporter().report(MonitorHelper2.formatForMonitor(this), "b_eco_amu8i8cw_mc", "c_eco_ka3slv0m");
        }
        // A monitor session starts here; finishLogin resets it when the login ends.
        AccountMonitorHelper.startLoginMonitor();
        // The start action is reported on the caller's thread, before any work is scheduled.
        AccountMonitorHelper.reportAction(AccountAction.START_PERMISSION_LOGIN);

        // Created before the chain and returned at the end. The chain is subscribed inside this
        // method, so the login runs even with no subscriber, and a late subscriber still receives
        // the stored outcome.
        final SingleSubject<User> result = SingleSubject.create();

        // The mode decision runs on an io thread, because the network probe can block for up to 2
        // seconds.
        Single
                .fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws java.lang.Exception {
                        boolean isOnline = true;
                        // Example: type 3 with no network reachable within 2 seconds yields false
                        // and the offline chain; type 1 or 2 skips the probe entirely.
                        if (type == 1) {
                            isOnline = true;
                        } else if (type == 2) {
                            isOnline = false;
                        } else {
                            //本地校验  网络异常走单机模式
                            isOnline = NetworkManager.checkNetworkWithoutRetry(2, TimeUnit.SECONDS);
                        }

                        // The chosen mode is reported for every login, whether it was forced or
                        // probed.
                        AccountMonitorHelper.reportOnlineState(isOnline);
                        AccountMonitorHelper.reportAction(AccountAction.CHECK_LOGIN_STATUS);
                        LogHelper.monitor(LOG_TAG, "login -> isOnline" + isOnline);
                        return isOnline;
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext(new Single<Boolean>() {
                    // If deciding the mode throws, the login goes on as online rather than
                    // failing.
                    @java.lang.Override
                    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
                        observer.onSuccess(true);
                    }
                })
                .flatMapObservable(new Function<Boolean, ObservableSource<UserTO>>() {
                    @java.lang.Override
                    public ObservableSource<UserTO> apply(Boolean isOnline) throws Exception {
                        // Both chains end in a single UserTO, which the next step turns into a
                        // User.
                        if (isOnline) {
                            LogHelper.monitor(LOG_TAG, "login -> onlineLogin");
                            return buildOnlineLoginChain(to);
                        } else {
                            LogHelper.monitor(LOG_TAG, "login -> offlineLogin");
                            return buildOfflineLoginChain(to);
                        }
                    }
                })
                .flatMap(new Function<UserTO, ObservableSource<? extends User>>() {
                    @java.lang.Override
                    public ObservableSource<? extends User> apply(UserTO userTO) throws Exception {
                        // Copies the tokens and account id. The merchant number is read again from
                        // UserCenter2, and loginType is the code of the request method's login
                        // type, not the mode that was used.
                        final User user = new User();
                        user.offlineToken = userTO.offlineToken;
                        user.token = userTO.getToken();
                        user.accountId = userTO.getAccountId();
                        user.merchantNo = UserCenter2.getInstance().getMerchantNo();
                        user.loginType = to.getLoginMethod().getLoginType().getCode();
                        LogHelper.monitor(LOG_TAG, "login Success -> " + user);
                        return Observable.just(user);
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Observer<User>() {

                    private io.reactivex.disposables.Disposable disposable;

                    @java.lang.Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registered so clearSession disposes the chain. When this login ends only
                        // its own chain is released, after the result is signalled.
                        disposable = d;
                        addDisposable(d);
                    }

                    @java.lang.Override
                    public void onNext(User user) {
                        // Every emitted User goes through handleLoginSuccess, but the
                        // SingleSubject keeps only the first terminal signal.
                        this.handleLoginSuccess(user);
                    }

                    @java.lang.Override
                    public void onError(Throwable throwable) {
                        if (to.getLoginMethod() == LoginMethod.SHORT_ACCOUNT_PASSWORD) {
                            AnalysisManager.getInstance().getDefaultReporter().report(MonitorHelper2.formatForMonitor(this), "b_eco_nvad2h4r_mv", "c_eco_ka3slv0m");
                        }
                        // The mapped exception is used for reporting and logging, while the caller
                        // receives the original exception it wraps.
                        AccountException exception = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.PERMISSION_LOGIN);
                        AccountMonitorHelper.sendReport(AccountAction.PERMISSION_LOGIN_RESULT, exception);

                        LogHelper.monitor(LOG_TAG, "login onError: ", exception);
                        result.onError(exception.getOriginalException());
                        // Cleanup runs after the subject fails, so a subscriber that reacts
                        // synchronously still sees loggingIn as true.
                        finishLogin(disposable);
                    }

                    // No work is needed here, because success and failure each finish the login
                    // themselves.
                    @java.lang.Override
                    public void onComplete() {

                    }

                    private void handleLoginSuccess(User user) {
                        if (to.getLoginMethod() == LoginMethod.SHORT_ACCOUNT_PASSWORD) {
                            AnalysisManager.getInstance().getDefaultReporter().report(MonitorHelper2.formatForMonitor(this), "b_eco_iayxepnk_mv", "c_eco_ka3slv0m");
                        }
                        AccountMonitorHelper.reportAction(AccountAction.PERMISSION_LOGIN_RESULT);

                        LogHelper.monitor(LOG_TAG, "login onNext: ", user);
                        // The subject is signalled before finishLogin, so subscribers get the
                        // user first.
                        result.onSuccess(user);
                        finishLogin(disposable);
                    }
                });

        return result;
    }

    /**
     * The processors run in the order chained, each taking the previous stage's output: online
     * login, POI check, cashier due check, account id fill, then account info fill. A failure in
     * any step skips the rest and reaches doLogin's onError.
     */
    private Observable<UserTO> buildOnlineLoginChain(final LoginReqTO request) {
        // Replaces the stored config on every online attempt.
        loginConfig = createLoginConfig();
        return Observable.just(request)
                .flatMap(new OnlineLoginProcessor(LOG_TAG, loginConfig))
                .flatMap(new PoiCheckProcessor(LOG_TAG))
                .flatMap(new CheckCashierDueProcessor(LOG_TAG))
                .flatMap(new FillAccountIdProcessor(LOG_TAG))
                .flatMap(new FillAccountInfoProcessor(LOG_TAG, request))
                .flatMap(new Function<UserTO, ObservableSource<UserTO>>() {

                    @java.lang.Override
                    public ObservableSource<UserTO> apply(UserTO userTO) throws Exception {
                        // Only account-password logins with a complete request get the user name
                        // and a validation code derived from the name and password; card and phone
                        // logins keep whatever the processors set.
                        if (request.getLoginMethod().getLoginType() == LoginType.ACCOUNT_PASSWORD
                                && AccountHelper.isLoginReqComplete(request)) {
                            userTO.setLogin(request.getUserName());
                            userTO.setPassword(AccountHelper.computeValidationCode(request.getUserName(), request.getPassword()));
                        }
                        // Device-wide values are then overwritten from UserCenter2 and AppInfo for
                        // every login method.
                        userTO.setMerchantNo(UserCenter2.getInstance().getMerchantNo());
                        userTO.setDeviceId(UserCenter2.getInstance().getDeviceId());
                        userTO.setPoiId(UserCenter2.getInstance().getPoiId());
                        userTO.setPoiName(UserCenter2.getInstance().getPoiName());
                        userTO.setUnionId(AppInfo.unionId);

                        return Observable.just(userTO);
                    }
                })
                .flatMap(new Function<UserTO, ObservableSource<UserTO>>() {
                    @java.lang.Override
                    public ObservableSource<UserTO> apply(final UserTO to) throws java.lang.Exception {

                        // Fills an empty merchant number, or a zero device or POI id, from
                        // UserCenter2 again.
                        if (com.sankuai.ng.commonutils.StringUtils.isEmpty(to.getMerchantNo())) {
                            to.setMerchantNo(UserCenter2.getInstance().getMerchantNo());
                        }
                        if (to.getDeviceId() == 0) {
                            to.setDeviceId(UserCenter2.getInstance().getDeviceId());
                        }
                        if (to.getPoiId() == 0) {
                            to.setPoiId(UserCenter2.getInstance().getPoiId());
                        }
                        to.setBusinessTest(UserCenter2.getInstance().isUpdated());
                        to.setTenantId(String.valueOf(UserCenter2.getInstance().getTenantId()));
                        String loginId = LoginSession.getInstance().getLoginId();
                        // Calls controlLogin on the LsApi service with the current login session
                        // id and the login type code; the response goes through the thrift
                        // transformer before it is mapped.
                        return NetworkManager.getService(LsApi.class)
                                .controlLogin(loginId, true, to, false, request.getLoginMethod().getLoginType().getCode())
                                .compose(ErpThriftObservableTransformer.transform())
                                .map(new Function<OnlineLoginResp, UserTO>() {
                                    @java.lang.Override
                                    public UserTO apply(OnlineLoginResp onlineLoginResp) throws java.lang.Exception {
                                        // A null response, or one with no offline token, fails the
                                        // whole login, so a successful online login always leaves
                                        // an offline token on the UserTO.
                                        if (onlineLoginResp == null ||
                                                com.sankuai.ng.commonutils.StringUtils.isEmpty(onlineLoginResp.offlineToken)) {

                                            throw new ApiException()
                                                    .errorMsg("获取离线token失败");
                                        }
                                        to.offlineToken = onlineLoginResp.getOfflineToken();
                                        return to;
                                    }
                                });
                    }
                });
    }

    private Observable<UserTO> buildOfflineLoginChain(final LoginReqTO request) {
        // Relies on OfflineLoginProcessor for verification and just unwraps the UserTO inside its
        // result.
        return Observable.just(request)
                .flatMap(new OfflineLoginProcessor(LOG_TAG))
                .map(new Function<LoginResultTO, UserTO>() {
                    @Override
                    public UserTO apply(LoginResultTO loginResultTO) throws Exception {
                        return loginResultTO.getUserTO();
                    }
                });
    }

    @Override
    public void clearSession() {
        // Ends the current login: clears both busy flags, disposes tracked subscriptions and
        // resets login monitoring.
        this.loggingIn = false;
        this.unlockDialogShowing = false;
        this.clearDisposables();
        AccountMonitorHelper.reset();

    }


    /**
     * Releases only the finished chain: CompositeDisposable.remove also disposes it, while other
     * tracked work keeps running. A null handle or a composite already cleared skips the removal;
     * the flags and monitoring are reset regardless.
     */
    private void finishLogin(io.reactivex.disposables.Disposable own) {
        this.loggingIn = false;
        this.unlockDialogShowing = false;
        synchronized (this) {
            if (this.disposables != null && own != null) {
                this.disposables.remove(own);
            }
        }
        AccountMonitorHelper.reset();
    }

    /**
     * Creates the composite lazily, including after clearDisposables has set it to null, so work
     * added after a clear is still tracked.
     */
    protected synchronized void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (this.disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        disposables.add(disposable);
    }

    protected void clearDisposables() {
        // Disposing cancels every tracked chain and phone login. Setting the field to null lets
        // the next addDisposable start a fresh composite, since a disposed one would dispose
        // anything added to it at once.
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.dispose();
            disposables = null;
        }
    }
}
