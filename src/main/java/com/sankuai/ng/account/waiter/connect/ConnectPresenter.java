/*
 * Connects a waiter device to the master cash register and logs it in, as one RxJava chain whose
 * progress and errors are shown through the view. connect clears the stop and logout flags, keeps
 * the request, then runs either reConnect, which only rebuilds the channel, or startConnect, which
 * adds login, environment check, config sync, control and user-center stages. A config switch
 * picks how the channel is built: a LAN attempt with a parallel XM attempt, or a serial fallback
 * that tries XM only when the LAN finds no device. The stopped flag is shared: cancelConnect sets
 * it and disposes subscriptions, and startConnect's onNext reads it. Every failure is wrapped into
 * an AccountException and turned into dialogs, toasts or status text by handleConnectException.
 */
package com.sankuai.ng.account.waiter.connect;

import com.sankuai.ng.account.waiter.connect.processor.ChannelCheckProcessor;
import com.sankuai.ng.account.waiter.connect.processor.ConnectChannelProcessor;
import com.sankuai.ng.account.waiter.connect.processor.ConnectProcessor;
import com.sankuai.ng.account.waiter.connect.processor.EnvironmentCheckProcessor;
import com.sankuai.ng.account.waiter.connect.processor.GetControlProcessor;
import com.sankuai.ng.account.waiter.connect.processor.LocalNetConnectProcessor;
import com.sankuai.ng.account.waiter.connect.processor.NetworkCheckProcessor;
import com.sankuai.ng.account.waiter.connect.processor.OnlineAutoLoginProcessor;
import com.sankuai.ng.account.waiter.connect.processor.OnlineLoginProcessor;
import com.sankuai.ng.account.waiter.connect.processor.SaveUserInfoProcessor;
import com.sankuai.ng.account.waiter.connect.processor.SyncConfigProcessor;
import com.sankuai.ng.account.waiter.connect.processor.UserCenterProcessor;
import com.sankuai.ng.account.waiter.constant.StatConsts;
import com.sankuai.ng.account.waiter.forceoff.ForceOffManager;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.login.processor.OfflineLoginProcessor;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.to.LoginResultTO;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.common.mobile.NetType;
import com.sankuai.ng.business.common.service.event.DeviceInfoUpdater;
import com.sankuai.ng.business.xm.XMClient;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.event.LoginFailedEvent;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.component.devicesdk.DeviceSdkHelper;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;
import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * V is the connect view; connectOnline casts getView() to ConnectDialogView, so online login needs
 * a view of that type or it throws ClassCastException.
 */
public class ConnectPresenter<V extends ConnectContract.ConnectView> extends BasePresenter<V> implements ConnectContract.ConnectPresenter<V> {
    private static final String TAG = "ConnectedPresenter";

    /**
     * 是否为首次连接(非重连)
     */
    private boolean isNormalConnect;

    /**
     * 停止标志
     */
    private AtomicBoolean stopped = new AtomicBoolean(false);

    /**
     * Last request given to connect; startConnect and reConnect copy it into a final local, so
     * each callback reports on the request its own flow started with even if connect is called
     * again.
     */
    private ConnectReqTO connectReqTO;

    @Override
    public void connect(ConnectReqTO connectReqTO) {
        // Cleared before the null check, so even a null request makes isConnecting true again and
        // lets a new flow's onNext through after an earlier cancelConnect.
        stopped.set(false);
        AccountComponent.loggingOut.set(false);
        AccountComponent.getInstance().setLoggedOut(false);
        if (connectReqTO == null) {
            LogHelper.error("ConnectedPresenter", "connect connectReqTO = null");
            return;
        }
        // Reset the status text and hide the retry button before any work starts; the error paths
        // show the button again.
        showConnectInfo("连接主收银中", "请确保主收银台和您的设备处于联网状态");
        updateRetryView(false);
        this.connectReqTO = connectReqTO;
        ConnectSourceType connectSourceType = connectReqTO.getConnectSourceType();
        // Only RECONNECT takes the short channel-only path; every other source type runs the full
        // connect-and-login flow.
        switch (connectSourceType) {
            case RECONNECT:
                reConnect();
                break;
            default:
                startConnect();
                break;
        }
    }

    /**
     * Full connect: channel, login, environment check, config sync, control and user center, with
     * the result delivered on the main thread.
     */
    private void startConnect() {
        LogHelper.monitor(TAG, "【Login】 ---------------start Connect ---------------- ]");
        final ConnectReqTO reqTo = connectReqTO;
        AccountMonitorHelper.beginConnect(reqTo, TAG);
        AccountMonitorHelper.finishAction(AccountAction.START_CONNECT);
        getView().updateConnectViewStatus(ConnectViewStatusEnum.START_CONNECT);
        // Set before buildConnectFlow, because ConnectChannelProcessor receives this value in its
        // constructor while the chain is being built; setting it later would pass the previous
        // flow's value.
        isNormalConnect = true;
        buildConnectFlow(reqTo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to BasePresenter's onChanged, the same hook
                        // connect4G uses for its own subscription.
                        onChanged(d);
                    }

                    @Override
                    public void onNext(Boolean loginResult) {
                        // A result that arrives after cancelConnect has set the flag is logged and
                        // dropped, so the view never hears that config sync ended for a cancelled
                        // attempt.
                        boolean stop = stopped.get();
                        LogHelper.monitor(TAG, "LoginResultObserver onNext： " + loginResult + " stop " + stop);
                        if (stop) {
                            LogHelper.monitor(TAG, "onLoginSuccess：停止");
                            return;
                        }
                        // Auto login and manual login are reported as different final actions, so
                        // their success rates stay separate.
                        AccountMonitorHelper.finishAction(reqTo.isAutoLogin() ? AccountAction.AUTO_FINAL_RESULT : AccountAction.FINAL_RESULT);
                        getView().onSyncConfigEnd();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Error order: show retry, wrap the error (LOGIN_CONTROL_ERROR if it
                        // carries no code of its own), report it, reset the component's connect
                        // state, show the message, mark the view failed, then stop device sync and
                        // heartbeat.
                        updateRetryView(true);
                        AccountException apiException = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.LOGIN_CONTROL_ERROR);
                        AccountMonitorHelper.reportActionFailure(reqTo.isAutoLogin() ? AccountAction.AUTO_FINAL_RESULT : AccountAction.FINAL_RESULT, apiException);
                        LogHelper.error(TAG, "LoginResultObserver onError ->", apiException);
                        AccountComponent.getInstance().resetConnectState();
                        handleConnectException(apiException);
                        getView().updateConnectViewStatus(ConnectViewStatusEnum.CONNECT_ERROR);
                        DeviceSdkHelper.stopSyncInfoAndHeartBeat();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds the full chain: channel, then online or offline login, then
     * EnvironmentCheckProcessor, then buildLoginResultMapper, then SyncConfigProcessor,
     * GetControlProcessor and UserCenterProcessor, which emits the Boolean that startConnect
     * receives.
     */
    private Observable<Boolean> buildConnectFlow(final ConnectReqTO connectReqTO) {
        return buildConnectFlowByConfig(connectReqTO)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable1) throws Exception {
                        AccountException apiException = ErrorSolutionHandler.wrap(throwable1, ExceptionCodeEnum.CONNECT_ERROR);
                        AccountMonitorHelper.reportActionFailure(AccountAction.CONNECT_RESULT, apiException);
                    }
                })
                .flatMap(new Function<ConnectReqTO, ObservableSource<LoginResultTO>>() {
                    @Override
                    public ObservableSource<LoginResultTO> apply(ConnectReqTO to) throws Exception {
                        showConnectInfo("", "连接主收银成功，正在更新用户信息...");
                        // The config sync service is released before login if one is registered
                        // with ServiceLocator; when none is registered the step is skipped.
                        IConfigSyncServiceWaiter configSyncService = ServiceLocator.getService(IConfigSyncServiceWaiter.class);
                        if (configSyncService != null) {
                            configSyncService.release();
                        }
                        AccountMonitorHelper.finishAction(AccountAction.CONNECT_RESULT);
                        AccountMonitorHelper.finishAction(AccountAction.START_LOGIN_LS);
                        // Only ONLINE takes the online login path; any other connect type logs in
                        // offline.
                        return to.getConnectType() == ConnectType.ONLINE ? connectOnline(to) : connectOffline(to);
                    }
                })
                .flatMap(new EnvironmentCheckProcessor(TAG))
                .flatMap(buildLoginResultMapper(connectReqTO))
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AccountException apiException = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.LOGIN_CONTROL_ERROR);
                        AccountMonitorHelper.reportActionFailure(AccountAction.LOGIN_LS_RESULT, apiException);
                    }
                })
                .doOnNext(new Consumer<ConnectReqTO>() {
                    @Override
                    public void accept(ConnectReqTO loginResult) throws Exception {
                        AccountMonitorHelper.finishAction(AccountAction.LOGIN_LS_RESULT);
                        showConnectInfo("", "连接主收银成功，正在获取配置信息...");
                    }
                })
                .flatMap(new SyncConfigProcessor(TAG, this))
                .flatMap(new GetControlProcessor(TAG))
                .flatMap(new UserCenterProcessor(TAG, connectReqTO));
    }

    /**
     * Turns a login result back into the request: a true result saves the logged-in state and
     * emits the request unchanged, while a false result fails the chain with LOGIN_CONTROL_ERROR
     * and no cause.
     */
    private Function<LoginResultTO, ObservableSource<ConnectReqTO>> buildLoginResultMapper(final ConnectReqTO connectReqTO) {
        return new Function<LoginResultTO, ObservableSource<ConnectReqTO>>() {
            @Override
            public ObservableSource<ConnectReqTO> apply(LoginResultTO loginResult) throws Exception {
                boolean result = loginResult.isResult();
                boolean businessTest = loginResult.isBusinessTest();
                LogHelper.monitor(TAG, "LoginResultObserver onNext -> " + result);
                if (result) {
                    saveLoginData();
                    return Observable.just(connectReqTO);
                }
                AccountException exception = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.LOGIN_CONTROL_ERROR);
                return Observable.error(exception);
            }
        };
    }

    /**
     * Marks the user as logged in and, only when a connect strategy is set, tells it login
     * succeeded; with no strategy only the flag is set.
     */
    private void saveLoginData() {
        UserCenter2.getInstance().setLoggedIn(true);
        LogHelper.monitor(TAG, "保存数据到LS成功");
        if (AccountComponent.getInstance().getConnectStrategy() != null) {
            AccountComponent.getInstance().getConnectStrategy().onLoginSuccess();
        }
    }

    /**
     * Online login: OnlineLoginProcessor, then SaveUserInfoProcessor with the dialog view, and the
     * last emission is cast to OnlineLoginResp, so the save step has to emit that type.
     */
    public Observable<LoginResultTO> connectOnline(ConnectReqTO connectReqTO) {
        LogHelper.monitor(TAG, "连接成功，在线登录");
        return Observable.just(connectReqTO).flatMap(new OnlineLoginProcessor(TAG))
                .flatMap(new SaveUserInfoProcessor(TAG, ((ConnectDialogView) getView())))
                .map(resp -> toLoginResult((OnlineLoginResp) resp));
    }

    /**
     * An online login that got this far always counts as a success; only the business-test flag is
     * copied from the response.
     */
    static LoginResultTO toLoginResult(OnlineLoginResp masterPosLoginResp) throws Exception {
        LogHelper.monitor(TAG, "在线登录成功");
        return new LoginResultTO(true, masterPosLoginResp.isBusinessTest());
    }

    /**
     * Offline login never fails on its own: the user comes from the request, or else from
     * AccountHelper.buildUserTO(), and even with no user the result is true with businessTest
     * false. A manual login ends there; an auto login also runs OfflineLoginProcessor on the
     * request's login data.
     */
    public Observable<LoginResultTO> connectOffline(ConnectReqTO connectReqTO) {
        LogHelper.monitor(TAG, "连接成功，离线登录");
        return Observable.just(connectReqTO).flatMap(new Function<ConnectReqTO, ObservableSource<LoginResultTO>>() {
            @Override
            public ObservableSource<LoginResultTO> apply(ConnectReqTO connectReqTO1) throws Exception {
                UserTO userTO = connectReqTO1.getUserTO();
                if (userTO == null) {
                    userTO = AccountHelper.buildUserTO();
                }
                LoginResultTO loginResultTO = userTO == null ? new LoginResultTO(true, false) : new LoginResultTO(true, userTO.isBusinessTest());
                if (!connectReqTO1.isAutoLogin()) {
                    return Observable.just(loginResultTO);
                }
                LogHelper.monitor(TAG, "连接成功，自动登录：离线登录");
                final LoginResultTO finalLoginResultTO = loginResultTO;
                // The emitted result keeps the business-test flag of the user found above, not of
                // the user OfflineLoginProcessor returns; that user's login, name, token and
                // account id are stored.
                return Observable.just(connectReqTO1.getLoginReqTO()).flatMap(new OfflineLoginProcessor(TAG)).map(new Function<UserTO, LoginResultTO>() {
                    @Override
                    public LoginResultTO apply(UserTO userTO) throws Exception {
                        //保存用户账号信息
                        UserCenter2.getInstance().setUserName(userTO.getLogin());
                        UserCenter2.getInstance().setStaffName(userTO.getAccountName());
                        UserCenter2.getInstance().setLoginToken(userTO.getToken());
                        UserCenter2.getInstance().setAccountId(userTO.getAccountId());
                        // Called after the four setters so the saved user info holds all the new
                        // values.
                        UserCenter2.getInstance().saveUserInfo();
                        return finalLoginResultTO;
                    }
                });
            }
        });
    }

    /**
     * Parallel channel build: after the channel is chosen, connect4G starts in the background
     * while LocalNetConnectProcessor tries the LAN. If the LAN result is flagged isXM, the flow
     * waits for connect4G's outcome; otherwise the LAN wins and the background attempt is
     * disposed.
     */
    private Observable<ConnectReqTO> buildLanConnectFlow(final ConnectReqTO connectReqTO) {
        // A SingleSubject keeps its one result for later subscribers, so subject.toObservable()
        // still gets connect4G's success or error even if that attempt finished before the LAN
        // step did.
        final SingleSubject<ConnectReqTO> subject = SingleSubject.create();
        // Holds only the connect4G subscription, so the LAN-success branch can stop that attempt
        // without touching the main chain.
        final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        return Observable.just(connectReqTO)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<ConnectReqTO>() {
                    @Override
                    public void accept(ConnectReqTO connectReqTO) throws Exception {
                        showConnectInfo("", "正在检测网络配置...");
                    }
                })
                .flatMap(new NetworkCheckProcessor(TAG))
                .doOnNext(new Consumer<ConnectReqTO>() {
                    @Override
                    public void accept(ConnectReqTO loginResult) throws Exception {
                        showConnectInfo("", "尝试使用局域网连接...");
                    }
                })
                .flatMap(new OnlineAutoLoginProcessor(TAG))
                .flatMap(new ConnectChannelProcessor(TAG, isNormalConnect))
                .doOnNext(new Consumer<ConnectReqTO>() {
                    @Override
                    public void accept(ConnectReqTO connectReq) throws Exception {
                        LogHelper.monitor(TAG, "start4G");
                        // Runs once, because the chain starts from a single Observable.just value;
                        // the background attempt begins before the LAN attempt below.
                        Disposable disposable = connect4G(subject, connectReq);
                        compositeDisposable.add(disposable);
                    }
                })
                .flatMap(new LocalNetConnectProcessor(TAG, getView()))
                .flatMap(new Function<ConnectReqTO, ObservableSource<ConnectReqTO>>() {
                    @Override
                    public ObservableSource<ConnectReqTO> apply(ConnectReqTO to) throws Exception {
                        LogHelper.monitor(TAG, "connectLSV2 result " + to);
                        // An isXM result means the LAN did not connect, so the outcome is whatever
                        // connect4G puts into the subject, error included.
                        if (to.isXM()) {
                            LogHelper.monitor(TAG, "执行大象连接");
                            return subject.toObservable();
                        }
                        // LAN success: the logout flag is set, the XM attempt is disposed and
                        // XMClient disconnected, and network traffic is switched to the OKHTTP
                        // channel before success handling.
                        AccountComponent.loggingOut.set(true);
                        LogHelper.monitor(TAG, "局域网连接成功");
                        compositeDisposable.dispose();
                        XMClient.disconnect();
                        NetChannelManager.getInstance().setNetType(NetType.OKHTTP);
                        return Observable.just(to);
                    }
                })
                .flatMap(buildConnectSuccessHandler());
    }

    /**
     * When account_tunnel_parallel_switch is on, the parallel LAN build is used. When it is off,
     * the steps run in series: LAN first, then XM only if the LAN step left the request with no
     * device info.
     */
    private Observable<ConnectReqTO> buildConnectFlowByConfig(final ConnectReqTO connectReqTO) {
        if (HornConfigCenter.getInstance().businessConfig.account_tunnel_parallel_switch) {
            return buildLanConnectFlow(connectReqTO);
        } else {
            LogHelper.monitor(TAG, "开启连接降级策略");
            return Observable.just(connectReqTO)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(new Consumer<ConnectReqTO>() {
                        @Override
                        public void accept(ConnectReqTO connectReqTO) throws Exception {
                            showConnectInfo("", "正在检测网络配置...");
                        }
                    })
                    .flatMap(new NetworkCheckProcessor(TAG))
                    .doOnNext(new Consumer<ConnectReqTO>() {
                        @Override
                        public void accept(ConnectReqTO loginResult) throws Exception {
                            showConnectInfo("", "尝试使用局域网连接...");
                        }
                    })
                    .flatMap(new OnlineAutoLoginProcessor(TAG))
                    .flatMap(new ConnectChannelProcessor(TAG, isNormalConnect))
                    .flatMap(new LocalNetConnectProcessor(TAG, getView()))
                    .doOnNext(new Consumer<ConnectReqTO>() {
                        @Override
                        public void accept(ConnectReqTO to) throws Exception {
                            // A null device info after the LAN step means no master was found
                            // there, so the text announces the XM channel attempt.
                            showConnectInfo("", to.getDeviceInfoTO() == null ? "尝试使用大象通道连接..." : "局域网连接成功");
                        }
                    })
                    .flatMap(new Function<ConnectReqTO, ObservableSource<ConnectReqTO>>() {
                        @Override
                        public ObservableSource<ConnectReqTO> apply(ConnectReqTO to) throws Exception {
                            LogHelper.monitor(TAG, "connectLS 串行 result " + to);
                            // The fallback and the LAN-success branch both go on with the request
                            // passed into this method, not with to.
                            if (to.getDeviceInfoTO() == null) {
                                LogHelper.monitor(TAG, "执行大象连接");
                                return Observable.just(connectReqTO)
                                        .flatMap(new ChannelCheckProcessor(TAG))
                                        // 执行大象连接
                                        .flatMap(new ConnectProcessor(TAG, getView()));
                            }
                            AccountComponent.loggingOut.set(true);
                            LogHelper.monitor(TAG, "局域网连接成功");
                            NetChannelManager.getInstance().setNetType(NetType.OKHTTP);
                            return Observable.just(connectReqTO);
                        }
                    })
                    .flatMap(buildConnectSuccessHandler());
        }
    }

    /**
     * Runs ChannelCheckProcessor and then ConnectProcessor on the io scheduler and forwards
     * success or error into the subject that buildLanConnectFlow may be waiting on. The
     * subscription goes to onChanged and is also returned so the caller can dispose it when the
     * LAN wins.
     */
    public Disposable connect4G(final SingleSubject<ConnectReqTO> subject, final ConnectReqTO connectReq) {
        Disposable connect4G = Observable.just(connectReq)
                .flatMap(new ChannelCheckProcessor(TAG))
                // 执行大象连接
                .flatMap(new ConnectProcessor(TAG, getView()))
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ConnectReqTO>() {

                    @Override
                    public void accept(ConnectReqTO connectReqTO) throws Exception {
                        LogHelper.monitor(TAG, "start4G result " + connectReqTO);
                        subject.onSuccess(connectReqTO);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.monitor(TAG, "start4G onError " + throwable);
                        subject.onError(throwable);
                    }
                });
        onChanged(connect4G);
        return connect4G;
    }

    /**
     * Common step after any channel succeeds: records whether XM was used, counts the matching
     * stat, and copies the master's device info into DeviceDiscoverManager, UserCenter2,
     * DeviceInfoUpdater and the monitor. The request must carry device info by now, because
     * getDeviceInfoTO() is read without a null check.
     */
    private Function<ConnectReqTO, ObservableSource<ConnectReqTO>> buildConnectSuccessHandler() {
        return new Function<ConnectReqTO, ObservableSource<ConnectReqTO>>() {
            @Override
            public ObservableSource<ConnectReqTO> apply(ConnectReqTO connectReqTO) throws Exception {
                LogHelper.monitor(TAG, "连接成功");
                ConnectLocalServerManager.getInstance().setLoginInProgress(false);
                StoreManager.getInstance().setLastConnectXm(NetChannelManager.getInstance().isXm());
                // The tertiary stat id counts XM connections and the secondary one counts the
                // others.
                recordCount(NetChannelManager.getInstance().isXm() ? StatConsts.StatIds.getTertiaryStatId() : StatConsts.StatIds.getSecondaryStatId());
                DeviceInfoTO deviceInfo = connectReqTO.getDeviceInfoTO();

                // Each missing boxed field gets a default instead of failing on unboxing. For
                // example, a null master version gives 0, so deviceVersonName and the stored
                // master version both become "0"; a null appCode becomes -1.
                int masterPosVersionId = deviceInfo.getMasterPosVersion() == null ? 0 : deviceInfo.getMasterPosVersion();
                int appCode = deviceInfo.getAppCode() == null ? -1 : deviceInfo.getAppCode();
                long configVersionId = deviceInfo.getConfigVersion() == null ? 0 : deviceInfo.getConfigVersion();
                int deviceId = deviceInfo.getDeviceId() == null ? 0 : deviceInfo.getDeviceId();
                int poiId = deviceInfo.getPoiId() == null ? 0 : deviceInfo.getPoiId();

                DeviceInfo deviceInfoResp = DeviceDiscoverManager.getInstance().getDeviceInfo();
                deviceInfoResp.poiId = poiId;
                deviceInfoResp.merchantNo = deviceInfo.getMerchantNo();
                deviceInfoResp.poiName = deviceInfo.getPoiName();
                deviceInfoResp.deviceId = deviceId;
                deviceInfoResp.deviceVersonName = String.valueOf(masterPosVersionId);
                // An address already found by discovery is kept; HostSetting.host() fills it only
                // when it is empty.
                if (StringUtils.isEmpty(deviceInfoResp.deviceIp)) {
                    deviceInfoResp.deviceIp = HostSetting.host();
                }
                DeviceDiscoverManager.getInstance().setDeviceInfo(deviceInfoResp);

                UserCenter2.getInstance().setMasterPosDeviceId(String.valueOf(deviceId));
                UserCenter2.getInstance().setMasterPosVersionCode(masterPosVersionId);
                UserCenter2.getInstance().setMasterPosVersion(String.valueOf(masterPosVersionId));
                DeviceInfoUpdater.updateDeviceInfo(new DeviceInfoUpdater.DeviceInfoParams().appCode(appCode)
                        .configVersion(configVersionId).deviceId(deviceId).masterPosVersion(masterPosVersionId).merchantNo(deviceInfo.getMerchantNo())
                        .poiId(poiId).poiName(deviceInfo.getPoiName()).unionId(deviceInfo.getUnionId()));

                AccountMonitorHelper.setPoiIdentifier(UserCenter2.getInstance().getDeviceId());
                AccountMonitorHelper.setDeviceInfo(deviceInfo);

                // Emits the same request so later stages, such as the login step, keep working on
                // it.
                return Observable.just(connectReqTO);
            }
        };
    }

    /**
     * Reconnect rebuilds only the channel and runs the success handler; there is no login, config
     * sync or user-center step. Monitor state is cleared before and after a successful attempt.
     */
    private void reConnect() {
        LogHelper.monitor(TAG, "【Login】 ---------------reConnect: 开始重连 ---------------- ]");
        AccountMonitorHelper.clearAllState();
        final ConnectReqTO reqTo = connectReqTO;
        AccountMonitorHelper.beginConnect(reqTo, TAG);
        AccountMonitorHelper.finishAction(AccountAction.START_RECONNECT);
        getView().updateConnectViewStatus(ConnectViewStatusEnum.START_CONNECT);
        // Set before buildConnectFlowByConfig reads it for ConnectChannelProcessor, marking this
        // attempt as a reconnect.
        isNormalConnect = false;

        buildConnectFlowByConfig(reqTo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConnectReqTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        onChanged(d);
                    }

                    @Override
                    public void onNext(ConnectReqTO connectReqTO) {
                        LogHelper.monitor(TAG, "reConnect 重连成功");
                        AccountMonitorHelper.finishAction(AccountAction.RECONNECT_RESULT);
                        getView().showToast("连接成功");
                        getView().reConnectSuccess();
                        // The connect strategy is used here without the null check saveLoginData
                        // has, so reconnect needs a strategy to be set.
                        AccountComponent.getInstance().getConnectStrategy().onReConnectSuccess();
                        AccountMonitorHelper.clearAllState();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error path mirrors startConnect's, but without resetting connect
                        // state or stopping sync and heartbeat.
                        getView().updateConnectViewStatus(ConnectViewStatusEnum.CONNECT_ERROR);
                        updateRetryView(true);
                        LogHelper.monitor(TAG, "reConnect 重连失败");
                        AccountException apiException = ErrorSolutionHandler.wrap(t, ExceptionCodeEnum.LOGIN_CONTROL_ERROR);
                        AccountMonitorHelper.reportActionFailure(AccountAction.RECONNECT_RESULT, apiException);
                        LogHelper.error(TAG, "LoginResultObserver onError ->", apiException);
                        handleConnectException(apiException);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The flag is set before disposal, so a result already on its way to onNext is dropped. An
     * exception thrown while disposing is logged and not passed to the caller.
     */
    @Override
    public void cancelConnect() {
        stopped.set(true);
        try {
            disposeAll();
        } catch (Exception e) {
            LogHelper.monitor(TAG, "stop error: " + e);
        }
    }

    @Override
    public boolean isConnecting() {
        return !stopped.get();
    }

    private void showConnectInfo(String title, String subTitle) {
        getView().updateConnectInfo(title, subTitle);
    }

    private void updateRetryView(boolean isShowRetry) {
        getView().updateRetryConnectView(isShowRetry);
    }

    /**
     * Errors already marked handled are ignored. Otherwise the code decides the reaction: a
     * login-control failure shows a dialog, account verification failures log the user out, XM and
     * LAN-discovery failures tell the user the master must be running, and unknown codes get a
     * toast and failure text.
     */
    private void handleConnectException(AccountException apiException) {
        if (apiException.isHandle()) {
            LogHelper.error("catchConnectException: apiException isHandle");
            return;
        }

        ExceptionCodeEnum codeEnum = apiException.getCodeEnum();
        switch (codeEnum) {
            case LOGIN_CONTROL_ERROR:
                getView().showLoginControlErrorDialog("连接主收银机失败", apiException.getShowMessage());
                showConnectInfo("连接主收银机失败", apiException.getShowMessage());
                break;
            // These three codes send a LoginFailedEvent to the ForceOffManager handler instead of
            // changing the connect view; the second argument is false.
            case LOGIN_CONTROL_EMPTY:
            case VERIFY_ACCOUNT_RESULT_FALSE:
            case VERIFY_ACCOUNT_ERROR:
                LoginFailedEvent event = new LoginFailedEvent("登录已失效，请重新登录");
                ForceOffManager.getInstance().getHandler(LoginFailedEvent.class)
                        .handle(event, false);
                break;
            // For example, XM_CONNECT_TIME_OUT shows its own message as a toast, while the status
            // text asks the user to check the master or use WIFI.
            case GET_DX_MAPPINGID_TIME_OUT:
            case XM_CONNECT_ERROR:
            case XM_CONNECT_TIME_OUT:
            case GET_LS_DX_UID:
            case GET_LS_DX_UID_TIME_OUT:
                getView().showToast(apiException.getShowMessage());
                showConnectInfo("店内主收银开启才可连接", "请检查主收银状态，如主收银离线使用请连接WIFI");
                break;
            // These codes only change the status text; no toast or dialog is shown.
            case MASTER_POS_NOT_ACTIVE:
            case WIFI_NO_DEVICE_INFO:
            case NO_WIFI_NO_DEVICE_INFO:
                showConnectInfo("店内主收银开启才可连接", apiException.getShowMessage());
                break;
            case CONNECT_NO_NETWORK:
                showConnectInfo("连接主收银机失败", apiException.getShowMessage());
                getView().showErrorDialog("连接失败", apiException.getShowMessage());
                break;
            // A master from a different store shows fixed text about the LAN plus a toast with the
            // exception's message.
            case CONNECT_MASTER_NOT_MATCH:
                showConnectInfo("连接主收银与当前门店信息不匹配", "请检查主收银网络状态，确认是否同一局域网中");
                getView().showToast(apiException.getShowMessage());
                break;
            case SHORT_ACCOUNT_VERSION_NOT_MATCH:
                showConnectInfo("连接主收银机失败", apiException.getShowMessage());
                getView().showshortAccountVersionNotMatchDialog(apiException.getShowMessage());
                break;
            case GET_LS_INFO_ERROR:
                showConnectInfo("连接主收银机失败", apiException.getShowMessage());
                break;
            default:
                getView().showToast(apiException.getShowMessage());
                showConnectInfo("连接主收银机失败", apiException.getShowMessage());
                break;
        }

    }
}
