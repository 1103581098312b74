/*
 * Holds the waiter app's account state as a lazy singleton. init resets login flags on every call
 * but sets up user info, network, epassport, device discovery and event subscriptions only once.
 * Config update events refresh the saved POI name and staff name. Disconnect events, throttled to
 * one per second, start a reconnect only when the user is logged in, not logged out and config is
 * ready. logout calls the local server logout with timeouts and fallbacks, and doLogout clears
 * connection and token state; flags such as loggedOut and configReady are shared by these paths
 * and exposed through setters.
 */
package com.sankuai.ng.account.waiter.init;

import android.app.Activity;
import android.content.Context;

import com.sankuai.ng.account.common.interfaces.IWaiterAccountLoginModule;
import com.sankuai.ng.account.waiter.connect.BgReconnectManager;
import com.sankuai.ng.account.waiter.connect.ConnectLocalServerActivity;
import com.sankuai.ng.account.waiter.connect.ConnectLocalServerManager;
import com.sankuai.ng.account.waiter.connect.ConnectSourceType;
import com.sankuai.ng.account.waiter.discover.DeviceDiscoverManager;
import com.sankuai.ng.account.waiter.epassport.EPassportEnvConfigurer;
import com.sankuai.ng.account.waiter.forceoff.ForceOffManager;
import com.sankuai.ng.account.waiter.net.LsApi;
import com.sankuai.ng.account.waiter.net.WaiterApiProvider;
import com.sankuai.ng.account.waiter.service.IAccountAdapter;
import com.sankuai.ng.account.waiter.socket.AccountSocketHandler;
import com.sankuai.ng.account.waiter.store.AccountStore;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.account.waiter.watermark.WatermarkHelper;
import com.sankuai.ng.business.channel.ConnectManager2;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.business.common.service.event.DisconnectEvent;
import com.sankuai.ng.business.xm.XMClient;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.toast.ToastUtil;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.component.devicesdk.DeviceSdkHelper;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.rxbus.RxBus;
import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.network.EpassportNetwork;
import com.meituan.epassport.manage.ManageNavigator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class AccountComponent {

    private static final String TAG = "AccountComponent";

    public static AtomicBoolean loggingOut = new AtomicBoolean(false);

    /**
     * Static and volatile, set during the first full init; later init calls only reset user info
     * and flags before returning.
     */
    private static volatile boolean initialized = false;

    /**
     * Set true by resetConnectState; while it is true the disconnect handler ignores events.
     */
    private AtomicBoolean loggedOut = new AtomicBoolean(false);

    private Disposable discoverDisposable;

    private Disposable configDisposable;

    private SyncStrategy connectStrategy;

    private AccountInitConfig environment;

    private long timestamp;

    private int retryCount;

    private boolean forceOff = false;

    //配置是否同步完成 默认未完成 用于控制断链后重连
    private boolean configReady = false;

    private AccountComponent() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and class
     * loading guarantees that happens once.
     */
    private static class SingletonHolder {
        private static final AccountComponent INSTANCE = new AccountComponent();
    }

    public static AccountComponent getInstance() {
        return AccountComponent.SingletonHolder.INSTANCE;
    }

    public void init(Context context, AccountInitConfig environment) {
        Context appContext = context.getApplicationContext();
        LogHelper.info(TAG, "AccountComponentProxy init ->hasInit:" + initialized);
        // Cleared on every init, so disconnect events are ignored until configReady is set again.
        configReady = false;
        initInfo();
        DeviceSdkHelper.stopPingAlive();

        WatermarkHelper.getInstance().setBusinessTest(false);

        // Everything above runs on each call; everything below runs only on the first.
        if (initialized) {
            return;
        }

        // Resets the config sync service when the stored account info is incomplete; initInfo has
        // already marked the user as syncing in that case.
        if (!AccountHelper.hasCompleteAccountInfo()) {
            syncConfig();
        }

        initialized = true;
        // initEpassport reads this field and returns early when it is null, so it must be assigned
        // first.
        this.environment = environment;
        initNetwork();
        initEpassport(appContext);
        AccountSocketHandler.getInstance().registerHandlers();
        bindDiscover();

        subscribeConfigUpdate();
        subscribeDisconnect();
        ForceOffManager.getInstance().init();
        LifecycleRegistrar.register();
    }

    /**
     * 初始化用户信息
     */
    private void initInfo() {
        //加载用户信息
        UserCenter2.getInstance().loadUserInfo();
        //设置用户登录状态为未登录
        UserCenter2.getInstance().setLoggedIn(false);
        //配置未更新
        UserCenter2.getInstance().setUpdated(false);
        //判断是否存在完整的用户信息
        boolean hasCompleteAccountInfo = AccountHelper.hasCompleteAccountInfo();
        // Syncing is true exactly when the stored account info is incomplete.
        UserCenter2.getInstance().setSyncing(!hasCompleteAccountInfo);
    }


    private void initNetwork() {
        NetworkManager.registerServiceFactory("localserverApi", new DefaultServiceFactory(new WaiterApiProvider()));
    }

    private void initEpassport(Context context) {
        if (this.environment == null) {
            return;
        }
        //初始化环境变量
        EPassportEnvConfigurer.applyEnvironment(EnvCenter.getInstance().getCurrentConfig().appEnv);
        //初始化账号系统
        EPassport.initialize(context, this.environment.getAuthClient());
        // BYOD builds resume epassport networking and turn NV networking off; other builds pause
        // it and turn NV on.
        if (AppInfo.isByod) {
            EPassport.resumeNetwork();
            EpassportNetwork.getClient().setUseNVNetwork(false);
        } else {
            EPassport.pauseNetwork();
            EpassportNetwork.getClient().setUseNVNetwork(true);
        }

        ManageNavigator.registerManageConfig();
    }

    /**
     * 启动搜索
     */
    private void bindDiscover() {
        //搜索正在进行 手动取消
        if (this.discoverDisposable != null && !this.discoverDisposable.isDisposed()) {
            discoverDisposable.dispose();
        }
        this.discoverDisposable = DeviceDiscoverManager.getInstance().startDiscovery();
    }

    /**
     * watch disconnect event
     */
    private void subscribeDisconnect() {
        //监听断链
        RxBus.getInstance().observe(DisconnectEvent.class)
                //1s内只保留一条事件
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(@NonNull Object object) {
                        // Each event arrives as Object from the RxBus stream and is cast, so only
                        // DisconnectEvent instances are expected here.
                        onDisconnect((DisconnectEvent) object);
                    }

                    public void onDisconnect(@NonNull DisconnectEvent disconnectEvent) {
                        LogHelper.monitor(TAG, "收到断链消息: " + disconnectEvent);
                        // 未登录不需要处理
                        if (!UserCenter2.getInstance().isLoggedIn()) {
                            LogHelper.monitor(TAG, "收到断链消息: 未登录不处理");
                            return;
                        }

                        // 处于退出过程中 不重连
                        if (getInstance().getLoggedOut().get()) {
                            LogHelper.monitor(TAG, "收到断链消息: 已经被登出");
                            return;
                        }

                        // init clears configReady, and setConfigReady is the only other writer.
                        if (!isConfigReady()) {
                            LogHelper.monitor(TAG, "未拉取配置成功，不处理");
                            return;
                        }
                        // With the new reconnect loop enabled, the user gets a network toast and
                        // the local-server path below is skipped.
                        if (BgReconnectManager.getInstance().isNewReconnectEnabled()) {
                            ToastUtil.show("当前网络不可用，请检查网络设置");
                            // 新重连通道重连
                            LogHelper.monitor(TAG, "开始新通道重连");
                            BgReconnectManager.getInstance().startReconnectLoop();
                            return;
                        }
                        // This flag is the one the else branch sets after opening the connect
                        // screen; while it stays true, further events are only logged.
                        if (ConnectLocalServerManager.getInstance().isConnected()) {
                            Activity currentActivity = ActivityUtils.getTopActivity();
                            if (currentActivity != null && !currentActivity.isDestroyed()) {
                                LogHelper.monitor(TAG, "收到断链消息: 正在更新不处理 currentActivity "
                                        + currentActivity.getClass().getSimpleName());
                            } else {
                                LogHelper.monitor(TAG, "currentActivity is null or destroyed，不处理");
                            }
                        } else {
                            // Without a registered login module, no reconnect is attempted.
                            IWaiterAccountLoginModule accountLoginModule = ServiceLocator.getService(IWaiterAccountLoginModule.class);
                            if (accountLoginModule != null) {
                                // The source type is set before the top-activity checks, so it
                                // stays RECONNECT even when those checks return early.
                                ConnectLocalServerManager.getInstance().setConnectSourceType(ConnectSourceType.RECONNECT);
                                Activity currentActivity = ActivityUtils.getTopActivity();
                                if (currentActivity == null) {
                                    return;
                                }
                                // Returns without starting another connect screen when one is
                                // already on top.
                                if (currentActivity instanceof ConnectLocalServerActivity) {
                                    LogHelper.monitor(TAG, "curActivity ConnectLocalServerActivity");
                                    return;
                                }
                                ConnectLocalServerManager.getInstance().startConnectForResult(currentActivity);
                                // Sets the flag right after launching, so the branch above handles
                                // later disconnect events until something clears it.
                                ConnectLocalServerManager.getInstance().setConnected(true);
                            }
                        }
                    }

                    // After onError RxJava ends this subscription, and no further disconnect
                    // events are handled.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * watch config change
     */
    private void subscribeConfigUpdate() {
        // Disposes a previous subscription, so repeated calls keep a single config listener.
        if (configDisposable != null && !configDisposable.isDisposed()) {
            configDisposable.dispose();
        }
        // Only POI and STAFF updates pass the filter, matching the two branches in
        // onConfigUpdated.
        this.configDisposable = RxBus.getInstance()
                .observe(ConfigUpdateEvent.class)
                .filter(ConfigUpdateEvent.union(ConfigUpdateEvent.POI, ConfigUpdateEvent.STAFF))
                .subscribe(new ConfigUpdateConsumer(this));
    }


    /**
     * Called by ConfigUpdateConsumer. Any exception is caught and logged, so a failing update does
     * not terminate the config subscription.
     */
    void onConfigUpdated(ConfigUpdateEvent event) throws Exception {
        try {
            IConfigService configHelper = ServiceLocator.getService(IConfigService.class);
            if (configHelper == null) {
                return;
            }
            if (event == ConfigUpdateEvent.POI) {
                String poiName = configHelper.getPoiConfig().getPoiDetail().getName();
                // Saves only when the POI name changed, so an identical name causes no write.
                if (!StringUtils.contentEquals((CharSequence) poiName, (CharSequence) UserCenter2.getInstance().getPoiName())) {
                    LogHelper.monitor(TAG,
                            "更新门店名称：" + " poiName" + poiName + " 原名称：" + " " + UserCenter2.getInstance().getPoiName());
                    UserCenter2.getInstance().setPoiName(poiName).saveUserInfo();
                }
            } else if (event == ConfigUpdateEvent.STAFF) {
                // The staff name found for the current staff account id is stored as the avatar;
                // it is "" when no staff matches.
                UserCenter2.getInstance().setAvatar(getStaffName()).saveUserInfo();
            }
        } catch (Exception e) {
            LogHelper.monitor(TAG, "registPoiInfoChange error -> ", e);
        }
    }


    /**
     * Returns "" when the config service, its staff config or the staff list is missing or empty,
     * or when no account id matches; the first matching staff wins.
     */
    private String findStaffName(long staffAccountId) {
        IConfigService configHelper = ServiceLocator.getService(IConfigService.class);
        if (configHelper == null || configHelper.getStaffConfig() == null
                || configHelper.getStaffConfig().getStaffConfig() == null
                || EmptyUtils.isEmptyObject(configHelper.getStaffConfig().getStaffConfig().getStaffs())) {
            return "";
        }
        for (Staff staff : configHelper.getStaffConfig().getStaffConfig().getStaffs()) {
            if (staff.getAcctId() == staffAccountId) {
                return staff.getName();
            }
        }
        return "";
    }

    public String getStaffName() {
        return findStaffName(UserCenter2.getInstance().getStaffAccountId());
    }


    /**
     * Creates a LoginBehavior lazily on first use; the same strategy then receives the onLogout
     * and onUnBindSuccess calls.
     */
    public SyncStrategy getConnectStrategy() {
        if (connectStrategy == null) {
            connectStrategy = new LoginBehavior();
        }
        return connectStrategy;
    }

    /**
     * Falls back to the IAccountAdapter service when init was given no environment; if none is
     * found, the field stays null and the lookup repeats on the next call.
     */
    public AccountInitConfig getEnvironment() {
        if (environment == null) {
            IAccountAdapter accountAdapter = ServiceLocator.getService(IAccountAdapter.class);
            if (accountAdapter != null) {
                environment = accountAdapter.getEnvironment();
            }
        }
        return environment;
    }

    public void logout() {
        createLogoutObservable()
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        onLogoutResult(aBoolean);
                    }

                    public void onLogoutResult(@NonNull Boolean aBoolean) {
                        LogHelper.monitor(TAG, "退出登录：" + aBoolean);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        LogHelper.error(TAG, "logout", throwable);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * logout trigger
     */
    public Observable<Boolean> createLogoutObservable() {
        // Runs in two stages. First the local-server logout gets 2 seconds, and any error becomes
        // false through ErrorFallbackFunction. Then the mapped result gets a 3 second timeout with
        // its own fallback, the step mapper built on this component runs, and results are
        // delivered on the main thread.
        return NetworkManager.getService(LsApi.class)
                .logout()
                .compose(ErpObservableTransformer.transform())
                .timeout(2, TimeUnit.SECONDS)
                .onErrorResumeNext(ErrorFallbackFunction.INSTANCE)
                .map(BooleanResultMapper.INSTANCE)
                .timeout(3, TimeUnit.SECONDS)
                .onErrorResumeNext(ThrowableResultMapper.INSTANCE)
                .map(new StepBooleanMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Used by ErrorFallbackFunction: logs the local server logout error and emits false, so the
     * chain continues instead of failing.
     */
    static ObservableSource onLogoutLsError(Throwable throwable) throws Exception {
        LogHelper.error(TAG, " 退出LS - > ", throwable);
        return Observable.just(false);
    }

    /**
     * Disconnects the ConnectManager2 channel and passes the result through unchanged.
     */
    static Boolean clearChannel(Boolean result) throws Exception {
        ConnectManager2.getInstance().disconnect();
        return result;
    }


    /**
     * Logs the error and emits false, so a chain can resume with a false result.
     */
    static ObservableSource onLogoutError(Throwable throwable) throws Exception {
        LogHelper.error(TAG, " 退出大象 - > ", throwable);
        return Observable.just(false);
    }

    /**
     * Stops keepalive pings and the local push server, marks the state logged out and clears the
     * saved token, then notifies the connect strategy; the incoming result is returned unchanged.
     */
    Boolean doLogout(Boolean result) throws Exception {
        DeviceSdkHelper.stopPingAlive();
        LocalServerPushManager.destroyLocalServer();
        resetConnectState();
        //清除token
        UserCenter2.getInstance().setLoginToken("").saveUserInfo();
        //向外部发送退出登录事件
        LogHelper.error(TAG, " 退出登录发送事件");
        getConnectStrategy().onLogout();
        return result;
    }


    /**
     * All steps share one try block, so an exception skips the remaining steps, including
     * onUnBindSuccess, and is only logged. syncConfig resets the config sync service after the
     * account data is cleared.
     */
    public void unBind() {
        try {
            LogHelper.monitor(TAG, "unBind start");
            AccountStore.clear();
            UserCenter2.getInstance().clearUserInfo();
            DeviceSdkHelper.stopPingAlive();
            DeviceSdkHelper.removeBindPoiId();
            DeviceDiscoverManager.getInstance().stopDiscovery();
            syncConfig();
            XMClient.disconnect();
            LocalServerPushManager.destroyLocalServer();
            if (getConnectStrategy() != null) {
                getConnectStrategy().onUnBindSuccess();
            }
            LogHelper.monitor(TAG, "unBind end");
        } catch (Exception e) {
            LogHelper.error(TAG, "unBind error", e);
        }
    }

    /**
     * 重置登录状态
     */
    public void resetConnectState() {
        //设置登录状态为未登录
        UserCenter2.getInstance().setLoggedIn(false);
        //用户信息是否最新
        UserCenter2.getInstance().setUpdated(false);
        //退出登录
        AccountComponent.getInstance().setLoggedOut(true);
        //重置自动登陆状态
        ConnectLocalServerManager.getInstance().setAutoLogin(false);
    }

    public String getNotSupportZoomScanModels() {
        return HornConfigCenter.getInstance().businessConfig.notSupportZoomScanModels;
    }

    /**
     * Does nothing when no IConfigSyncServiceWaiter is registered.
     */
    public void syncConfig() {
        IConfigSyncServiceWaiter iConfigSyncServiceWaiter = ServiceLocator.getService(IConfigSyncServiceWaiter.class);
        if (iConfigSyncServiceWaiter != null) {
            iConfigSyncServiceWaiter.reset();
        }
    }

    public boolean isLoginEnabled() {
        return true;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public AtomicBoolean getLoggedOut() {
        return loggedOut;
    }

    public void setLoggedOut(boolean loggedOut) {
        this.loggedOut.set(loggedOut);
    }


    /**
     * Returns 1 when the net channel is Xm, otherwise 2 when it is Pike, otherwise 0; Xm wins if
     * both report true.
     */
    public int getMobileType() {
        return NetChannelManager.getInstance().isXm() ? 1 : NetChannelManager.getInstance().isPike() ? 2 : 0;
    }

    public boolean isForceOff() {
        return forceOff;
    }

    public void setForceOff(boolean forceOff) {
        this.forceOff = forceOff;
    }

    /**
     * Read by the disconnect handler, which ignores events while this is false.
     */
    public boolean isConfigReady() {
        return configReady;
    }

    public void setConfigReady(boolean configReady) {
        this.configReady = configReady;
    }
}
