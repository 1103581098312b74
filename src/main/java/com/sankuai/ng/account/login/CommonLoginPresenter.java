/*
 * Runs a login as one RxJava chain and shows its progress on the attached view. login() checks the
 * view state and the shared static AccountComponent.loginInProgress flag, resets monitoring, and
 * subscribes LoginResultObserver to checkLogin(). checkLogin() runs these stages in order: network
 * and local server check, pre-check, then either online login with a login check or offline login,
 * then local server binding, config sync and saving the user center. Each stage writes login data
 * into the UserCenter2 singleton and moves LoadingManager forward through onStatusChanged().
 * onStatusChanged(), onCancel() and the observer callbacks all set or clear the shared in-progress
 * flag.
 */
package com.sankuai.ng.account.login;

import com.sankuai.ng.account.common.AccountActions;
import com.sankuai.ng.account.common.AccountFacade;
import com.sankuai.ng.account.common.DeviceOperations;
import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.epassport.EPassportCallback;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.loading.LoadingManager;
import com.sankuai.ng.account.loading.LoadingStatus;
import com.sankuai.ng.account.login.bean.LoginCheckTO;
import com.sankuai.ng.account.login.bean.LoginResultTO;
import com.sankuai.ng.account.login.bean.PreLoginCheckTO;
import com.sankuai.ng.account.login.processor.CheckTimeProcessor;
import com.sankuai.ng.account.login.processor.DeviceBindLoginProcessor;
import com.sankuai.ng.account.login.processor.DeviceRuleBindProcessor;
import com.sankuai.ng.account.login.processor.InitProcessor;
import com.sankuai.ng.account.login.processor.LoginCallback;
import com.sankuai.ng.account.login.processor.LoginCheckProcessor;
import com.sankuai.ng.account.login.processor.LoginStatusProcessor;
import com.sankuai.ng.account.login.processor.LsConnectProcessor;
import com.sankuai.ng.account.login.processor.MerchantSelectProcessor;
import com.sankuai.ng.account.login.processor.OfflineDeviceVerifyProcessor;
import com.sankuai.ng.account.login.processor.OfflineLoginProcessor;
import com.sankuai.ng.account.login.processor.OnlineLoginProcessor;
import com.sankuai.ng.account.login.processor.PreLoginCheckProcessor;
import com.sankuai.ng.account.login.processor.RestartLsProcessor;
import com.sankuai.ng.account.login.processor.SaveUserCenterProcessor;
import com.sankuai.ng.account.login.processor.SaveUserInfoProcessor;
import com.sankuai.ng.account.login.processor.SyncConfigProcessor;
import com.sankuai.ng.account.logined.HidEventResult;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.service.AccountMonitorModule;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.store.EncryptedLoginStore;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.account.to.CacheUserTO;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.account.util.RequestTimer;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.business.monitor.rms.cashier.login.LoginSession;
import com.sankuai.ng.common.mvp.MetricsWriter;
import com.sankuai.ng.common.alive.AliveManager;
import com.sankuai.ng.common.alive.monitor.LsAliveMonitor;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.hid.HidDeviceType;
import com.sankuai.ng.common.info.AccountTypeEnum;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.component.devicesdk.DeviceSdkHelper;
import com.sankuai.ng.component.devicesdk.callback.PairCallback;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 登录流程封装
 */
public class CommonLoginPresenter<V extends BaseLoginContract.View> extends BasePresenter<V> implements BaseLoginContract
        .Presenter<V> {

    private Disposable loginDisposable;

    public static final String TAG39 = "CommonLoginPresenter";

    /**
     * Holds the login chain's subscription, which LoginResultObserver.onSubscribe adds; detachView
     * disposes it and so cuts off a running login. A disposed CompositeDisposable disposes
     * anything added later, so logins started after detach are cancelled as soon as they
     * subscribe.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Set false when a login starts and true when LoginResultObserver receives a result; its
     * onComplete restores the login view only while this is still false, that is when the chain
     * completed without emitting.
     */
    private boolean loginFinished;

    /**
     * 当前登录参数
     */
    protected LoginReqTO loginReqTo;

    /**
     * E通登录操作
     */
    private EPassportLogin epassportHandle;

    /**
     * Turns a card read from a HID device into a login; a null result is ignored. The request is
     * never a first login, doesn't remember the password, and carries the merchant number already
     * held in UserCenter2.
     */
    @Override
    public void showLoginedResult(HidEventResult result) {
        if (result == null) {
            return;
        }
        String cardNo = result.getEventText();
        // An IC_READER device gives IC_CARD; every other device type is treated as ID_CARD.
        LoginMethod loginMethod = result.getEvent().getDeviceType() == HidDeviceType.IC_READER ? LoginMethod.IC_CARD : LoginMethod.ID_CARD;
        LoginReqTO loginReq = LoginReqTO.builder()
                .setLoginMethod(loginMethod)
                .setFirstLogin(false)
                .setRememberPwd(false)
                .setCardNo(cardNo)
                .setMerchantNo(UserCenter2.getInstance8().getMerchantNo())
                .build();
        login(loginReq);
    }

    /**
     * Entry point for a login: refuses when the view disallows it or another login holds the
     * static flag, then validates the request and subscribes the result observer to checkLogin().
     */
    @Override
    public void login(LoginReqTO reqTo) {
        // When the view reports offline login as not allowed, the request is dropped and only a
        // log line is written; no toast is shown.
        if (!getView().isOfflineLoginAllowed()) {
            LogHelper.monitor(TAG39, "【Login】 isVisible  = false");
            return;
        }
        // loginInProgress is static, so a second login attempt from any presenter is rejected with
        // a toast until the running one clears it.
        if (AccountComponent.loginInProgress) {
            getView().showToast("正在登录中，请稍后...");
            LogHelper.monitor(TAG39, "【Login】 isLoginge  = true");
            return;
        }
        // Reset so the observer's onComplete can tell a chain that emitted a result from one that
        // ended empty.
        loginFinished = false;
        LogHelper.monitor(TAG39, "【Login】 ---------------start login ----------------");
        // The flag is set before any asynchronous work so a quick second tap is rejected by the
        // check above.
        AccountComponent.loginInProgress = true;
        getView().showLoading();

        //重置监控数据
        AccountMonitorHelper.reset();
        AccountComponent.getInstance().resetLoginState();
        AccountComponent.getInstance().setOfflineMode(false);
        if (AccountComponent.getInstance().getBehavior() != null) {
            AccountComponent.getInstance().getBehavior().onPageView();
        }
        //上报开始登录
        AccountMonitorHelper.startLogin(reqTo, TAG39);

        LsAliveMonitor.getInstance().setLoginTraceId(LoginSession.getInstance().getLoginId());
        // An incomplete request is reported as LOGIN_PARMS_ERROR, shown as a toast, and the flag
        // is cleared before the view is restored, so the next attempt is not blocked.
        if (!AccountHelper.isLoginReqComplete(reqTo)) {
            LogHelper.error("登录参数有误 -> " + reqTo);
            AccountMonitorHelper.sendReport(AccountAction.START_LOGIN, LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.LOGIN_PARMS_ERROR));
            getView().showToast(ExceptionCodeEnum.LOGIN_PARMS_ERROR.getMsg());
            AccountComponent.loginInProgress = false;
            restoreLoginView();
            return;
        }

        AccountMonitorHelper.reportAction(AccountAction.START_LOGIN);
        // onFinish runs on the emitting thread, before the switch to the ThreadUtils scheduler.
        // Only the observer callbacks run after that switch.
        checkLogin(reqTo).doOnNext(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean o) throws Exception {
                getView().onFinish();
            }
        })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new LoginResultObserver());

    }

    /**
     * 执行登录流程
     *
     * @return 异步返回登录状态
     */
    @Override
    public Observable<Boolean> checkLogin(final LoginReqTO reqTo) {
        // Stored first, because the steps below that read the field are constructed while this
        // method builds the chain.
        this.loginReqTo = reqTo;
        LogHelper.monitor(TAG39, "loginReqTO:  " + reqTo);
        // LoadingManager is reset so progress restarts from START_LOGIN instead of continuing a
        // previous attempt's status.
        LoadingManager.getInstance().reset();
        onStatusChanged(LoadingStatus.START_LOGIN);
        //登录前环境检查
        return checkNetworkAndLocalServer(reqTo)
                .flatMap(buildLoginCheckFunction())
                .doOnNext(new Consumer<LoginResultTO>() {
                    @Override
                    public void accept(LoginResultTO loginResult) throws Exception {
                        // Listening starts only after the login check has produced a result,
                        // before the local server restart step.
                        AliveManager.getInstance().startListening();
                    }
                })
                .flatMap(new RestartLsProcessor(TAG39, loginReqTo))
                .map(new Function<LoginResultTO, LoginReqTO>() {
                    @Override
                    public LoginReqTO apply(LoginResultTO userTO) throws Exception {
                        // By this point login has succeeded: the user is marked logged in and the
                        // account type is derived from the login method; the request itself is
                        // passed on as the input for config sync.
                        onStatusChanged(LoadingStatus.SYNC_CONFIG);
                        LogHelper.monitor(TAG39, "开始拉取配置");
                        onLoginSuccess(reqTo, userTO);
                        AccountTypeEnum ate = LoginMethod.convertAccountTypeEnum(reqTo.getLoginMethod());
                        UserCenter2.getInstance8().setAccountType(ate.getCode());
                        return reqTo;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Placed before SyncConfigProcessor, so it reports only errors from the
                        // earlier stages, as LOGIN_RESULT with LOGIN_CONTROL_ERROR as the default
                        // code. The error still travels on to LoginResultObserver.onError; errors
                        // from later stages reach only that observer.
                        AccountException ate = LoginErrorSolution.toAccountException(e, ExceptionCodeEnum.LOGIN_CONTROL_ERROR);
                        AccountMonitorHelper.sendReport(AccountAction.LOGIN_RESULT, ate);
                    }
                })
                .flatMap(new SyncConfigProcessor(TAG39, (CommonLoginPresenter) this))
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        LogHelper.monitor(TAG39, "拉取配置完成");
                    }
                })
                .flatMap(new SaveUserCenterProcessor(TAG39))
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // LOGIN_END is the last status; the Boolean from SaveUserCenterProcessor
                        // is what LoginResultObserver.onNext receives.
                        onStatusChanged(LoadingStatus.LOGIN_END);
                        LogHelper.monitor(TAG39, "更新Usercenter完成");
                    }
                });
    }

    /**
     * Runs the status check on the io scheduler, then the local server connection, updating
     * progress after each step.
     */
    private Observable<LoginReqTO> checkNetworkAndLocalServer(final LoginReqTO reqTo) {
        // onErrorResumeNext sits right after LoginStatusProcessor, so only that step's errors are
        // swallowed here: the flag is cleared, loading ends, the view handles the error code and
        // the stream ends empty. The observer then gets only onComplete and, with loginFinished
        // false, restores the login view. Errors from LsConnectProcessor are not caught here.
        return Observable.just(reqTo).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).flatMap(new LoginStatusProcessor(TAG39, false)).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends LoginReqTO>>() {
            @Override
            public ObservableSource<? extends LoginReqTO> apply(Throwable throwable) throws Exception {
                AccountComponent.loginInProgress = false;
                AccountException ae = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.NETWORK_CHECK_ERROR);
                LogHelper.monitor(TAG39, "NetCheckProcessor check error ", ae);
                //登录取消 结束流程
                onCancel();
                ExceptionCodeEnum exEnum = ae.getCodeEnum();
                getView().handleError(exEnum);
                return Observable.empty();
            }
        }).doOnNext(new Consumer<LoginReqTO>() {
            @Override
            public void accept(LoginReqTO loginReqTO) throws Exception {
                LogHelper.monitor(TAG39, "网络检查完成");
                // A master POS moves to START_LS; any other device shows CHECK_MASTER_POS instead.
                if (UserCenter2.getInstance8().isMasterPos()) {
                    onStatusChanged(LoadingStatus.START_LS);
                } else {
                    onStatusChanged(LoadingStatus.CHECK_MASTER_POS);
                }
            }
        }).flatMap(new LsConnectProcessor(TAG39, (AccountFacade) getView())).doOnNext(new Consumer<LoginReqTO>() {
            @Override
            public void accept(LoginReqTO o) throws Exception {
                LogHelper.monitor(TAG39, "LS启动完成");
                onStatusChanged(LoadingStatus.LOCAL_SERVER_CHECK_END);
            }
        });
    }

    /**
     * 构造登录更新流程，返回异步操作对象
     */
    public Function<LoginReqTO, ObservableSource<LoginResultTO>> buildLoginCheckFunction() {
        // Each application starts a fresh EPassport login and runs pre-check, then online or
        // pre-checked login, then the login check; it may call itself again when a forced online
        // retry is needed.
        return new Function<LoginReqTO, ObservableSource<LoginResultTO>>() {
            @Override
            public ObservableSource<LoginResultTO> apply(final LoginReqTO reqTo) throws Exception {
                // loginAgain also assigns epassportHandle, so the OnlineLoginProcessor below
                // receives this same handle.
                final EPassportLogin epassport = loginAgain();
                //登录预检 -> 在线登录 -> 登录检查
                return Observable.just(reqTo)
                        .flatMap(new PreLoginCheckProcessor(TAG39, epassport))
                        .flatMap(new Function<PreLoginCheckTO, ObservableSource<LoginResultTO>>() {
                            @Override
                            public ObservableSource<LoginResultTO> apply(PreLoginCheckTO preCheckTo) throws Exception {
                                int preLoginStatus = preCheckTo.getResult();
                                UserTO preCheckUserTO = preCheckTo.getUserTO();
                                // Pre-check result 3 switches to offline login; result 2, or a
                                // pre-check without a user, goes online; any other value reuses
                                // the pre-checked user.
                                if (preLoginStatus == 3) {
                                    // 3 转离线登录
                                    return offlineLogin(reqTo);
                                }
                                Observable<LoginCheckTO> loginCheck;
                                if (preLoginStatus == 2 || preCheckUserTO == null) {
                                    loginCheck = Observable.just(reqTo)
                                            .flatMap(new OnlineLoginProcessor(TAG39, epassportHandle))
                                            .map(new Function<UserTO, LoginCheckTO>() {
                                                @Override
                                                public LoginCheckTO apply(UserTO userTO) throws Exception {
                                                    // The account id is written only when positive, so 0
                                                    // or a negative id keeps the value already in
                                                    // UserCenter2; the token and merchant number are
                                                    // always overwritten.
                                                    if (userTO.getAccountId() > 0) {
                                                        UserCenter2.getInstance8().setAccountId(userTO.getAccountId());
                                                    }
                                                    UserCenter2.getInstance8().setLoginToken(userTO.getToken());
                                                    UserCenter2.getInstance8().setMerchantNo(userTO.merchantNo);

                                                    // For account-type login methods the last user and
                                                    // request are saved to EncryptedLoginStore; for any
                                                    // other method the stored last user is cleared.
                                                    if (reqTo.getLoginMethod().isAccountType()) {
                                                        EncryptedLoginStore.saveLastUser(CacheUserTO.create(userTO.token, userTO.accountId));
                                                        EncryptedLoginStore.saveLastLoginReq(reqTo);
                                                    } else {
                                                        EncryptedLoginStore.clearLastUser();
                                                    }

                                                    return LoginCheckTO.build(false, userTO);
                                                }
                                            })
                                            .flatMap(new MerchantSelectProcessor(TAG39, (AccountFacade) getView(), CommonLoginPresenter.this));
                                } else {
                                    // The pre-check already supplied a user, so online login and
                                    // merchant selection are skipped; this path builds the
                                    // LoginCheckTO with true, the online path with false.
                                    loginCheck = Observable.just(LoginCheckTO.build(true, preCheckUserTO));
                                }
                                return loginCheck
                                        .doOnNext(new Consumer<LoginCheckTO>() {
                                            @Override
                                            public void accept(LoginCheckTO loginCheckTO) throws Exception {
                                                // Repeats the UserCenter2 writes for both branches
                                                // so a pre-checked user is also in place before
                                                // LoginCheckProcessor runs, with the same
                                                // positive-only rule for the account id.
                                                UserTO userTO = loginCheckTO.getUserTO();
                                                LogHelper.monitor(TAG39, "登录成功 -> userTO： " + userTO);
                                                if (userTO.getAccountId() > 0) {
                                                    UserCenter2.getInstance8().setAccountId(userTO.getAccountId());
                                                }
                                                UserCenter2.getInstance8().setLoginToken(userTO.getToken());
                                                UserCenter2.getInstance8().setMerchantNo(userTO.merchantNo);
                                            }
                                        })
                                        .flatMap(new LoginCheckProcessor(TAG39, reqTo, (AccountFacade) getView(), CommonLoginPresenter.this))
                                        .flatMap(new Function<LoginCheckTO, ObservableSource<LoginResultTO>>() {
                                            @Override
                                            public ObservableSource<LoginResultTO> apply(LoginCheckTO loginCheckTO) throws Exception {
                                                int loginCheckResult = loginCheckTO.getLoginCheckResult();
                                                final UserTO userTO = loginCheckTO.getUserTO();
                                                // Login check result 2 switches to offline login.
                                                // Result 1 marks the request force-online and reruns
                                                // the whole function from pre-check, which also
                                                // starts a new EPassport login. Any other value is
                                                // success and continues to local server login.
                                                if (loginCheckResult == 2) {
                                                    // 2 转离线登录
                                                    return offlineLogin(reqTo);
                                                } else if (loginCheckResult == 1) {
                                                    reqTo.setforceOnline(true);
                                                    // 1 强制在线，重新执行登录检查
                                                    return Observable.just(reqTo)
                                                            .flatMap(buildLoginCheckFunction());
                                                } else {//success
                                                    if (userTO.getAccountId() > 0) {
                                                        UserCenter2.getInstance8().setAccountId(userTO.getAccountId());
                                                    }
                                                    UserCenter2.getInstance8().setUserName(userTO.getLogin());
                                                    UserCenter2.getInstance8().setStaffName(userTO.getAccountName());
                                                    UserCenter2.getInstance8().setPoiName(userTO.getPoiName());
                                                    UserCenter2.getInstance8().setPoiId(userTO.getPoiId());

                                                    // The group number is written only when non-empty,
                                                    // so an empty one keeps the previous value.
                                                    if (!StringUtils.isEmpty((CharSequence) loginCheckTO.getGroupNo())) {
                                                        UserCenter2.getInstance8().setGroupNo(loginCheckTO.getGroupNo());
                                                    }

                                                    return loginWithLocalServer(loginCheckTO, reqTo);
                                                }
                                            }
                                        });
                            }
                        });
            }
        };
    }

    /**
     * 离线模式登录
     */
    public Observable<LoginResultTO> offlineLogin(final LoginReqTO reqTo) {
        // The status is set when this method is called inside the flatMap, before the offline
        // steps run.
        onStatusChanged(LoadingStatus.OFFINE_LOGIN);
        return Observable.just(reqTo)
                .flatMap(new CheckTimeProcessor(TAG39, (AccountFacade) getView(), this))
                //离线设备检查
                .flatMap(new OfflineDeviceVerifyProcessor(TAG39, (AccountFacade) getView()))
                //离线登录，账号信息缓存和登录
                .flatMap(new OfflineLoginProcessor(TAG39, (DeviceOperations) getView(), new LoginCallback() {
                    @Override
                    public void onDismiss() {
                        CommonLoginPresenter.this.onComplete();
                    }

                    @Override
                    public void onCancel() {
                        CommonLoginPresenter.this.onCancel();
                    }
                }))
                .doOnNext(new Consumer<LoginResultTO>() {
                    @Override
                    public void accept(LoginResultTO loginResultTO) throws Exception {
                        // Unlike the online path, the account id is written here whatever its
                        // value.
                        UserTO userTO = loginResultTO.getUserTO();
                        UserCenter2.getInstance8().setUserName(userTO.getLogin());
                        UserCenter2.getInstance8().setStaffName(userTO.getAccountName());
                        UserCenter2.getInstance8().setLoginToken(userTO.getToken());
                        UserCenter2.getInstance8().setAccountId(userTO.getAccountId());
                        AccountMonitorHelper.trackAction(AccountAction.OFFLINE_LOGIN_BIND_POI, true);
                        //绑定设备
                        getView().bindPoi(false, userTO.poiId, new PairCallback() {
                            @Override
                            public void onComplete() {
                                LogHelper.monitor(TAG39, "离线登录绑定成功");
                                AccountMonitorHelper.reportAction(AccountAction.OFFLINE_LOGIN_BIND_POI);
                            }

                            @Override
                            public void onResult(String poiId, String bossUrl) {
                                LogHelper.monitor(TAG39, "离线登录强绑提示");
                                AccountMonitorHelper.reportAction(AccountAction.OFFLINE_LOGIN_BIND_POI.put("onForceBindPoi", true));
                            }

                            @Override
                            public void onError(ApiException error) {
                                LogHelper.monitor(TAG39, "离线登录绑定设备失败");
                                AccountMonitorHelper.sendReport(AccountAction.OFFLINE_LOGIN_BIND_POI, LoginErrorSolution.toAccountException(error, ExceptionCodeEnum.BIND_DEVICE_ERROR));
                            }
                        });
                    }
                });
    }


    /**
     * Local server login after a successful check: device binding, recording of device ids, device
     * rule binding, init, and saving user info, in that order.
     */
    public Observable<LoginResultTO> loginWithLocalServer(LoginCheckTO loginCheckTO, LoginReqTO reqTo) {
        return Observable.just(loginCheckTO.getUserTO())
                .flatMap(new DeviceBindLoginProcessor(TAG39, reqTo, (DeviceOperations) getView(), this)).doOnNext(new Consumer<UserTO>() {
                    @Override
                    public void accept(UserTO userTO) throws Exception {
                        //设备已绑定完成
                        LogHelper.monitor(TAG39, "绑定设备完成");
                        UserCenter2.getInstance8().setDeviceId(userTO.getDeviceId());
                        // A master POS records its own device id as the master's, with the default
                        // version name. Other devices copy the discovered master's id and version
                        // name, using the default when the name is null. When nothing has been
                        // discovered the master fields are left unchanged.
                        if (UserCenter2.getInstance8().isMasterPos()) {
                            UserCenter2.getInstance8().setMasterPosDeviceId(String.valueOf(userTO.getDeviceId()));
                            UserCenter2.getInstance8().setMasterPosDeviceVersionName(AppInfo.DEFAULT_VALUE);
                        } else {
                            DeviceInfo deviceInfo = DeviceDiscoverManager.getInstance().getDeviceInfo();
                            if (deviceInfo != null) {
                                //反灌MasterPosDeviceId
                                UserCenter2.getInstance8().setMasterPosDeviceId(String.valueOf(deviceInfo.deviceId));
                                UserCenter2.getInstance8().setMasterPosDeviceVersionName((deviceInfo.deviceVersonName == null ? AppInfo.DEFAULT_VALUE : deviceInfo.deviceVersonName));
                            }
                        }
                        onStatusChanged(LoadingStatus.SAVE_USER_INFO_LS);
                        LogHelper.monitor(TAG39, "开始登录LS");
                    }
                })
                //处理设备规则绑定
                .flatMap(new DeviceRuleBindProcessor(TAG39, loginReqTo
                        , (DeviceOperations) getView(), this))
                .flatMap(new InitProcessor(TAG39, loginCheckTO, (AccountFacade) getView()))
                .flatMap(new SaveUserInfoProcessor(TAG39, reqTo, (DeviceOperations) getView(), new LoginCallback() {
                    @Override
                    public void onDismiss() {
                        CommonLoginPresenter.this.onComplete();
                    }

                    @Override
                    public void onCancel() {
                        CommonLoginPresenter.this.onCancel();
                    }
                })).doOnNext(new Consumer<LoginResultTO>() {
                    @Override
                    public void accept(LoginResultTO loginResultTO) throws Exception {
                        LogHelper.monitor(TAG39, "登录LS完成");
                    }
                });
    }

    //执行登陆成功相关操作
    public void onLoginSuccess(final LoginReqTO reqTo, LoginResultTO loginResultTO) {
        // Called from the success map in checkLogin.
        UserCenter2.getInstance8().setLoggedIn(true);
        AccountMonitorModule.setMonitorInfo(LoginSession.getInstance().getLoginId());
        LogHelper.monitor(TAG39, "登录成功 isMasterPOS->" + UserCenter2.getInstance8().isMasterPos());
        // History, password and phone number are saved one after another on a single io task, and
        // the behavior hook and cost report follow them; the login chain goes on to config sync
        // without waiting for this task.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                StoreManager.getInstance().saveAccountAndPwdToHistory(reqTo);
                StoreManager.getInstance().saveAccountPassword(reqTo);
                StoreManager.getInstance().savePhoneNumber(reqTo);
                checkMasterConnect();
            }
        });
    }

    /**
     * Calls the behavior's onLoginSuccess hook when one is set, then passes the fixed cid/bid pair
     * and the view's identity key to RequestTimer.reportCost.
     */
    private void checkMasterConnect() {
        if (AccountComponent.getInstance().getBehavior() != null) {
            AccountComponent.getInstance().getBehavior().onLoginSuccess();
        }
        RequestTimer.reportCost("c_eco_ng0020004", "b_eco_umtqvm2e_mv", AnalysisUtils.identityKey(getView()));
    }

    /**
     * 页面解绑时结束登录流程并释放资源
     */
    @Override
    public void detachView() {
        // Ends loading, disposes the login subscriptions and logs out EPassport, so no step keeps
        // running for a detached page.
        super.detachView();
        LogHelper.error(TAG39, "detach");
        onCancel();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        if (loginDisposable != null && !loginDisposable.isDisposed()) {
            loginDisposable.dispose();
            loginDisposable = null;
        }
        if (epassportHandle != null) {
            epassportHandle.logout();
        }
    }

    @Override
    public void onComplete() {
        // Reapplies the current loading status, which also sets the in-progress flag again;
        // dismiss callbacks and EPassport success use it to resume progress after a dialog.
        onStatusChanged(LoadingManager.getInstance().getCurrentStatus());
    }

    @Override
    public void onStatusChanged(LoadingStatus status) {
        // Every status update marks the login as in progress, so any update made after onCancel
        // sets the flag again.
        AccountComponent.loginInProgress = true;
        // A null status, for example when LoadingManager reports no current status to onComplete,
        // is shown as LOCAL_SERVER_CHECK_END.
        if (status == null) {
            status = LoadingStatus.LOCAL_SERVER_CHECK_END;
        }
        LoadingManager.ProgressInfo progressInfo = LoadingManager.getInstance().updateStatus(status);
        getView().onProgress(progressInfo);
    }

    @Override
    public boolean isCancelled() {
        // Answers with the view's isReady result; the presenter keeps no cancel state of its own.
        return getView().isReady();
    }

    /** A retry after a failure dialog resumes the loading state that onCancel ended. */
    public void onRetry() {
        AccountComponent.loginInProgress = true;
        getView().onLoginStart();
    }

    /** Click event of this login module, written through the view when it writes metrics. */
    protected void reportModuleClick(String bid) {
        // Views that don't implement MetricsWriter get no click recorded.
        if (getView() instanceof MetricsWriter) {
            ((MetricsWriter) getView()).writeMC(bid);
        }
    }

    @Override
    public void onCancel() {
        // Only clears the flag and the loading UI; the running chain is not disposed here.
        AccountComponent.loginInProgress = false;
        getView().dismissLoading();
    }

    /**
     * E通登录操作
     */
    private EPassportLogin loginAgain() {
        // Logging out the previous handle first keeps at most one EPassport login alive per
        // presenter.
        if (epassportHandle != null) {
            epassportHandle.logout();
        }
        // EPassport success resumes the loading progress; failure ends loading.
        epassportHandle = getView().startEPassportLogin(new EPassportCallback() {
            @Override
            public void onSuccess() {
                CommonLoginPresenter.this.onComplete();
            }

            @Override
            public void onFailure() {
                onCancel();
            }
        });

        return epassportHandle;
    }

    /**
     * 恢复登录界面
     */
    private void restoreLoginView() {
        getView().onLoginFinished();
        getView().resetView();
    }

    private class LoginResultObserver implements Observer<Boolean> {
        @Override
        public void onSubscribe(Disposable d) {
            // Adding the subscription to compositeDisposable lets detachView cancel the login.
            compositeDisposable.add(d);
        }

        @Override
        public void onNext(Boolean result) {
            handleLoginResult(result);
        }

        /**
         * The Boolean itself isn't inspected; any emitted value counts as a finished login.
         */
        public void handleLoginResult(Boolean loginResult) {
            LogHelper.monitor(TAG39, "登录流程完成");
            loginFinished = true;
            AccountMonitorHelper.reportAction(AccountAction.FINAL_RESULT);
            // Loading ends and the cancel mapper is reset before the view's onLoginStart runs.
            onCancel();
            CancelErrorMapper.getInstance().setCancelled(false);
            getView().onLoginStart();
            // Without a stored request the method metrics are skipped; onCancel has already
            // cleared the flag.
            if (loginReqTo == null) {
                return;
            }
            // Short account password logins are counted; ID and IC card logins record a value;
            // other methods record nothing.
            if (loginReqTo.getLoginMethod() == LoginMethod.SHORT_ACCOUNT_PASSWORD) {
                recordCount("b_eco_iayxepnk_mv");
            } else if (loginReqTo.getLoginMethod() == LoginMethod.ID_CARD) {
                recordValue("b_eco_35qdqvtk_mv");
            } else if (loginReqTo.getLoginMethod() == LoginMethod.IC_CARD) {
                recordValue("b_eco_qr9agidf_mv");
            }
            AccountComponent.loginInProgress = false;
        }

        @Override
        public void onError(final Throwable e) {
            // SYNC_CONFIG_ERROR is the default code when the error maps to no more specific one.
            final AccountException ate = LoginErrorSolution.toAccountException(e, ExceptionCodeEnum.SYNC_CONFIG_ERROR);
            AccountMonitorHelper.sendReport(AccountAction.FINAL_RESULT, ate);
            AccountMonitorHelper.reset();
            LogHelper.error(TAG39, "LoginResultObserver onError ->", ate);
            // A failed login clears the saved last user and resets the login state, so the next
            // attempt starts clean.
            EncryptedLoginStore.clearLastUser();
            restoreLoginView();
            AccountComponent.getInstance().resetLoginState();

            onCancel();
            // When the view reports logged in, the error is handled after a 1 second delay on the
            // ThreadUtils scheduler; otherwise it is handled at once.
            if (getView().isLoggedIn()) {
                //1秒后处理错误
                ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        LoginErrorSolution.handleError(ate, (AccountFacade) getView());
                    }
                }, 1, TimeUnit.SECONDS);
            } else {
                LoginErrorSolution.handleError(ate, (AccountFacade) getView());
            }
            DeviceSdkHelper.stopSyncInfoAndHeartBeat();
            // Failures of short account password logins are counted, as are BIND_DEVICE_NEED_AUTH
            // failures for any method.
            if (loginReqTo != null && loginReqTo.getLoginMethod() == LoginMethod.SHORT_ACCOUNT_PASSWORD) {
                recordCount("b_eco_nvad2h4r_mv");
            }

            if (ate.getCodeEnum() == ExceptionCodeEnum.BIND_DEVICE_NEED_AUTH) {
                recordCount("b_eco_ul3cjen3_mv");
            }
            AccountComponent.loginInProgress = false;
        }

        @Override
        public void onComplete() {
            // Reached after a result or after an empty stream; the login view is restored only
            // when no result arrived, for example after a failed network check.
            onCancel();
            if (!loginFinished) {
                restoreLoginView();
            }
            AccountComponent.loginInProgress = false;
        }
    }

}
