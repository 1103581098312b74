/*
 * Process-wide singleton that sets up and tears down account state around login. initialize resets
 * per-session flags and counters and loads user info into UserCenter2. On its first run only, it
 * also registers force-off handling, socket handlers, master-IP discovery and two RxBus config
 * subscriptions, which copy POI, staff, permission and business settings into UserCenter2 and
 * StoreManager. logoutWithOptions stops screen lock and polling, calls the LS logout endpoint and
 * fires the behavior's onLogout without relying on the reply. checkDeviceRuleUnbind wraps the
 * device-rule unbind call as an Observable that maps errors to false.
 */
package com.sankuai.ng.account.init;

import com.sankuai.ng.account.constant.DeviceRuleTypeEnum;
import com.sankuai.ng.account.discover.DeviceDiscoverHelper;
import com.sankuai.ng.account.forceoff.AccountForceOffHandle;
import com.sankuai.ng.account.loading.LoadingManager;
import com.sankuai.ng.account.net.LsApi;
import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.socket.AccountSocketManager;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.account.to.DeviceRuleCheckReqTO;
import com.sankuai.ng.account.to.DeviceRuleCheckRespTO;
import com.sankuai.ng.account.to.LogoutTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.account.util.ControlServiceHelper;
import com.sankuai.ng.account.util.MasterSlaveHelper;
import com.sankuai.ng.business.common.screenlock.IScreenLockSettingNotifyService;
import com.sankuai.ng.common.info.AccountTypeEnum;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.component.devicesdk.DeviceSdkHelper;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.poi.PoiDetail;
import com.sankuai.ng.config.sdk.role.RoleConfig;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class AccountComponent {

    /**
     * 是否已初始化
     */
    public static volatile boolean initialized;
    public static volatile boolean ready = true;
    /**
     * Cleared by every initialize call; no code in this class sets it to true.
     */
    public static volatile boolean loginInProgress;

    private static final String LOG_TAG =  "AccountComponent";

    public boolean needsReset;
    /**
     * Set by initialize. notifyLoginCallback and the short-account check in getAccountType both
     * read it and treat null as having no callback.
     */
    private AccountDelegate callback;
    /**
     * Each of these subscriptions is disposed, if still live, before it is replaced, so repeated
     * registration keeps at most one active subscription of each kind.
     */
    private Disposable discoverSubscription;
    private Disposable configSubscription;
    private Disposable bizConfigSubscription;
    private long sessionId;
    /**
     * Read from UserCenter2 on each initialize; getAccountType may overwrite it with the
     * account-password fallback.
     */
    private AccountTypeEnum accountType;

    /**
     * Raised to true by logoutWithOptions when its options ask for it; only the setter lowers it
     * again.
     */
    private boolean resetLogoutTag;
    private boolean pendingSync;
    private boolean offlineMode;
    private boolean testEnvEnabled;
    private boolean forceOffPending;
    /**
     * Device-rule requests at login ask for the master POS's data even when this POS is not the
     * master.
     */
    private boolean forceMaster;
    /**
     * Per-key counts for incrementCounter, emptied on each initialize and by clearCounters.
     */
    private Map<String,AtomicInteger> counters = new HashMap<String,AtomicInteger>();
    private AccountBehavior behavior;

    /**
     * Holder idiom: the JVM builds INSTANCE once, lazily, on the first getInstance call, under
     * class-initialization locking.
     */
    private static class SingletonHolder {
        private static final AccountComponent INSTANCE = new AccountComponent();
    }

    private AccountComponent() {
    }

    public static AccountComponent getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A null callback makes the whole call a no-op. The per-session part (flags, counters, screen
     * lock, account type, callback, ping, user info) runs on every call. The part after the
     * initialized check runs only on the first call, because the static flag is never reset here,
     * so listeners are not registered twice.
     */
    public void initialize(AccountDelegate callback) {
        if (callback == null) {
            return;
        }
        loginInProgress = false;
        forceOffPending = false;
        counters.clear();
        this.stopScreenLock();
        accountType = UserCenter2.getInstance().getAccountType();
        this.callback = callback;
        // getBehavior creates the default login behavior only when none is set, so an existing one
        // is kept across calls.
        behavior = getBehavior();
        DeviceSdkHelper.stopPingAlive();
        initUserInfo();
        if (initialized){
            return;
        }
        initialized = true;
        notifyLoginCallback();
        AccountForceOffHandle.getInstance().init();
        //手动同步一次最新的socket消息注册Handler
        AccountSocketManager.getInstance().unregisterHandlers();
        AccountSocketManager.getInstance().registerHandlers();
        subscribeDiscover();
        this.registerPoiInfoChange();
        this.registerTestEnvChange();
    }

    /**
     *  获取当前的callback
     */
    public AccountDelegate getCallback() {
        return callback;
    }


    /**
     * 初始化us数据
     */
    private void initUserInfo() {
        LogHelper.monitor(LOG_TAG, "初始化us数据");
        UserCenter2.getInstance().loadUserInfo();
        DeviceDiscoverHelper.stopRegister();
        UserCenter2.getInstance().setLoggedIn(false);
        UserCenter2.getInstance().setUpdated(false);
        // Incomplete stored account info enables AccountHelper and marks UserCenter2 as syncing;
        // complete info sets both to false.
        boolean infoComplete = AccountHelper.isAccountInfoComplete();
        AccountHelper.setEnabled(!infoComplete);
        UserCenter2.getInstance().setSyncing(!infoComplete);
        MasterSlaveHelper.init();
    }

    /**
     * Lazily creates an AccountLoginBehavior on first use and keeps returning that same object
     * afterwards.
     */
    public AccountBehavior getBehavior() {
        if (behavior == null) {
            behavior = new AccountLoginBehavior();
        }
        return behavior;
    }


    /**
     * 订阅Master变更
     */
    public void subscribeDiscover() {
        if (this.discoverSubscription != null && !this.discoverSubscription.isDisposed()) {
            this.discoverSubscription.dispose();
        }
        this.discoverSubscription = DeviceDiscoverHelper.getInstance().subscribeMasterIpChange();
    }

    /**
     * 取消订阅Master变更
     */
    public void unsubscribeDiscover() {
        if (this.discoverSubscription != null && !this.discoverSubscription.isDisposed()) {
            this.discoverSubscription.dispose();
        }
        // Unlike subscribeDiscover, this also stops discovery itself, not only the subscription to
        // it.
        DeviceDiscoverHelper.getInstance().stopDiscover();
    }

    /**
     * 注册订阅poi信息变更
     */
    private void registerPoiInfoChange() {
        if (this.configSubscription != null && !this.configSubscription.isDisposed()) {
            this.configSubscription.dispose();
        }
        // The union filter passes only POI, STAFF and PERMISSION events, and handlePoiConfigUpdate
        // branches on which of the three arrived.
        this.configSubscription = RxBus.getInstance()
                .observe(ConfigUpdateEvent.class)
                .filter(ConfigUpdateEvent.union(ConfigUpdateEvent.POI, ConfigUpdateEvent.STAFF, ConfigUpdateEvent.PERMISSION))
                .subscribe(new Consumer<ConfigUpdateEvent>() {
                    @Override
                    public void accept(ConfigUpdateEvent event) throws Exception {
                        handlePoiConfigUpdate(event);
                    }

                    public void handlePoiConfigUpdate(ConfigUpdateEvent event) {
                        //未登录不触发更新POI
                        if (!UserCenter2.getInstance().isLoggedIn()) {
                            LogHelper.monitor(LOG_TAG, "未登录不更新");
                            return;
                        }
                        // Any exception inside, such as a null config or PoiDetail, is logged and
                        // swallowed. Without that, it would reach the consumer-only subscription
                        // as an unhandled error and end the subscription.
                        try {
                            IConfigService configService = ServiceLocator.getService(IConfigService.class);
                            if (configService == null) {
                                return;
                            }
                            if (event == ConfigUpdateEvent.POI) {
                                PoiDetail poiConfig = configService.getPoiConfig().getPoiDetail();
                                String poiName = poiConfig.getName();
                                // The organization code is taken from the POI detail's remark
                                // field.
                                String orgCode = poiConfig.getRemark();
                                // The saved name changes only when the config name is non-empty
                                // and differs from it, so an empty name from config leaves the
                                // saved one in place.
                                if (!StringUtils.isEmpty(poiName) && !StringUtils.contentEquals(poiName, UserCenter2.getInstance().getPoiName())) {
                                    LogHelper.monitor(LOG_TAG, "更新门店名称： poiName" + poiName + " 原名称： " + UserCenter2.getInstance().getPoiName());
                                    UserCenter2.getInstance().setPoiName(poiName).saveUserInfo();
                                }
                                //当code存在且与之前获取到的值不同，进行更新
                                if (!StringUtils.isEmpty(orgCode) && !StringUtils.contentEquals(orgCode, UserCenter2.getInstance().getGroupNo())) {
                                    LogHelper.monitor(LOG_TAG, "更新组织机构编码：orgCode " + orgCode + " 原名称： " + UserCenter2.getInstance().getGroupNo());
                                    UserCenter2.getInstance().setGroupNo(orgCode);
                                    UserCenter2.getInstance().saveUserInfo();
                                }
                            } else if (event == ConfigUpdateEvent.STAFF) {
                                // The saved avatar field is overwritten with the staff name found
                                // for the current account id, which is an empty string when no
                                // entry matches.
                                UserCenter2.getInstance().setAvatar(getStaffName()).saveUserInfo();
                            } else if (event == ConfigUpdateEvent.PERMISSION) {
                                RoleConfig roleConfig = configService.getRoleConfig().getRoleConfig();
                                // Without role config or short-account settings, StoreManager
                                // keeps its previous short-account flag.
                                if(roleConfig == null || roleConfig.getShortAccount() == null){
                                    return;
                                }
                                boolean shortAccountSwitch = roleConfig.getShortAccount().isShortAccountSwitch();
                                LogHelper.monitor(LOG_TAG, "短帐号开关更新： shortAccountSwitch： " + shortAccountSwitch);
                                StoreManager.getInstance().setSupportShortAccount(shortAccountSwitch);
                            }
                        } catch (Exception e) {
                            LogHelper.monitor(LOG_TAG, "registPoiInfoChange error -> ", e);
                        }
                    }
                });
    }

    /**
     * 注册测试环境登录入口订阅
     */
    private void registerTestEnvChange() {
        if (bizConfigSubscription != null && !bizConfigSubscription.isDisposed()) {
            bizConfigSubscription.dispose();
        }
        // Listens only for BUSINESS events. StoreManager's test-environment flag is written only
        // when it differs from the permission value, and a missing config or permission leaves it
        // unchanged.
        bizConfigSubscription = RxBus.getInstance()
                .observe(ConfigUpdateEvent.class)
                .filter(ConfigUpdateEvent.BUSINESS)
                .subscribe(new Consumer<ConfigUpdateEvent>() {
                    @Override
                    public void accept(ConfigUpdateEvent event) throws Exception {
                        handleTestEnvUpdate(event);
                    }

                    public void handleTestEnvUpdate(ConfigUpdateEvent event) {
                        try {
                            IConfigService configService = ServiceLocator.getService(IConfigService.class);
                            if (configService == null) {
                                return;
                            }
                            BusinessConfig2 businessConfig = configService.getBusinessConfig().getDefaultConfig();
                            if(businessConfig == null || businessConfig.getPermission() == null) {
                                return;
                            }
                            boolean canLoginTestEnv = businessConfig.getPermission().canLoginTestEnv();
                            boolean isShowTestEnvironment = StoreManager.getInstance().isShowTestEnvironment();
                            if (isShowTestEnvironment != canLoginTestEnv) {
                                LogHelper.monitor(LOG_TAG, "测试环境入口更新： canLoginTestEnv" + canLoginTestEnv + " 原状态： " + isShowTestEnvironment);
                                StoreManager.getInstance().setShowTestEnvironment(canLoginTestEnv);
                            }
                        } catch (Exception e) {
                            LogHelper.monitor(LOG_TAG, "registTestEnvChange error -> ", e);
                        }
                    }
                });
    }


    /**
     * Returns the name of the first staff entry whose account id matches. Returns "" when the
     * service, config, staff info or list is missing or empty, or when no entry matches.
     */
    private String findStaffName(long accountId) {
        IConfigService service = ServiceLocator.getService(IConfigService.class);
        if (service == null) {
            return "";
        }
        if (service.getStaffConfig() == null) {
            return "";
        }
        if (service.getStaffConfig().getStaffConfig() == null) {
            return "";
        }
        if (EmptyUtils.isEmptyObject(service.getStaffConfig().getStaffConfig().getStaffs())) {
            return "";
        }
        // First match wins: if two entries share the account id, the earlier entry's name is
        // returned.
        for (Staff staff : service.getStaffConfig().getStaffConfig().getStaffs()) {
            if (staff.getAcctId() == accountId) {
                return staff.getName();
            }
        }
        return "";

    }

    /**
     * 根据配置获取员工名字
     */
    public String getStaffName() {
        return findStaffName(UserCenter2.getInstance().getAccountId());
    }

    public void logout(boolean kickOff) {
        // Only the kick-off flag is set here; every other LogoutTO option keeps the builder's
        // default.
        this.logoutWithOptions(LogoutTO.builder().setKickOff(kickOff));
    }

    public void logoutWithOptions(LogoutTO options) {
        // The reset tag is only raised here, never lowered, so a false option leaves an earlier
        // true in place.
        if (options.isResetLogoutTag()) {
            this.setResetLogoutTag(true);
        }
        // Screen lock, keep-alive pings and remind polling are stopped before the request is made,
        // so they stop even if the request fails.
        this.stopScreenLock();
        DeviceSdkHelper.stopPingAlive();
        ControlServiceHelper.stopRemindPolling();
        // The reply is only logged, so neither success nor failure changes local state, and the
        // empty onSubscribe keeps no handle for cancelling the request.
        NetworkManager.getService(LsApi.class).logout(options.isKickOff(), options.isUseNewMaster())
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        onLogoutResult(success);
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        LogHelper.error(LOG_TAG, " 退出LS- > ", error);
                    }

                    public void onLogoutResult(Boolean result) {
                        LogHelper.monitor(LOG_TAG, " 退出LS- >" + result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

        // Local logout through the behavior does not depend on the server outcome, since neither
        // callback above touches it.
        getBehavior().onLogout();
    }

    /**
     * 检查是否设备规则解绑
     */
    public Observable<Boolean> checkDeviceRuleUnbind() {
        // A zero device id or rule id counts as already unbound and yields false without a
        // request; for example, deviceId 12 with ruleId 0 gives false.
        int deviceId = UserCenter2.getInstance().getDeviceId();
        long ruleId = UserCenter2.getInstance().getRuleId();
        if (deviceId == 0 || ruleId == 0) {
            LogHelper.monitor(LOG_TAG, "设备规则解绑已被解绑");
            return Observable.just(false);
        }
        DeviceRuleCheckReqTO requestTO = new DeviceRuleCheckReqTO();
        requestTO.deviceId = deviceId;
        requestTO.ruleType = DeviceRuleTypeEnum.POS.getType();
        requestTO.ruleId = ruleId;

        return NetworkManager.getService(RmsApi.class)
                .unbindNewDeviceRule(requestTO)
                .compose(ErpObservableTransformer.transform(false))
                .flatMap(new Function<DeviceRuleCheckRespTO, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(DeviceRuleCheckRespTO deviceRuleCheckRespTO) throws Exception {
                        if (deviceRuleCheckRespTO.result) {
                            return Observable.just(true);
                        } else {
                            LogHelper.monitor(LOG_TAG, "设备规则解绑失败");
                            return Observable.just(false);
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        LogHelper.error(LOG_TAG, "设备规则解绑失败 error ", throwable);
                        return Observable.just(false);
                    }
                });
    }

    /**
     * 获取sessionId
     */
    public long getSessionId() {
        return this.sessionId;
    }

    /**
     * 设置sessionId
     */
    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }


    /**
     * Called only from the first initialize run. It hands the user name stored in UserCenter2 to
     * the callback's onLoginToken, and skips the call when the name is empty or the callback is
     * null.
     */
    private void notifyLoginCallback() {
        String saasToken = UserCenter2.getInstance().getUserName();
        if (StringUtils.isEmpty(saasToken)) {
            return;
        }
        if (this.callback != null) {
            this.callback.onLoginToken(saasToken);
        }
    }


    public void stopScreenLock() {
        // When no screen-lock service is registered, this does nothing.
        IScreenLockSettingNotifyService notifyService = ServiceLocator.getService(IScreenLockSettingNotifyService.class);
        if (notifyService != null) {
            LogHelper.monitor(LOG_TAG, "stopScreenLock");
            notifyService.startOrHaltScreenLock(false);
        }
    }

    public void setResetLogoutTag(boolean resetLogoutTag) {
        this.resetLogoutTag = resetLogoutTag;
    }

    public boolean isResetLogoutTag() {
        return resetLogoutTag;
    }

    public boolean isPendingSync() {
        return pendingSync;
    }

    public void setPendingSync(boolean pendingSync) {
        this.pendingSync = pendingSync;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    public boolean isTestEnvEnabled() {
        return testEnvEnabled;
    }

    public void setTestEnvEnabled(boolean testEnvEnabled) {
        this.testEnvEnabled = testEnvEnabled;
    }

    public boolean isForceMaster() {
        return forceMaster;
    }

    public void setForceMaster(boolean forceMaster) {
        this.forceMaster = forceMaster;
    }

    public boolean isForceOffPending() {
        return forceOffPending;
    }

    public void setForceOffPending(boolean forceOffPending) {
        this.forceOffPending = forceOffPending;
    }

    /**
     * Clears the logged-in and updated flags, turns the test environment off and resets
     * LoadingManager. Unlike initialize, it leaves counters, the callback and the subscriptions
     * untouched.
     */
    public void resetLoginState() {
        LogHelper.monitor(LOG_TAG, "重置登录状态");
        UserCenter2.getInstance().setLoggedIn(false);
        UserCenter2.getInstance().setUpdated(false);
        AccountComponent.getInstance().setTestEnvEnabled(false);
        LoadingManager.getInstance().reset();
    }

    /**
     * Returns the count after incrementing, starting at 1 for a new key; three calls with the same
     * key return 1, 2 and 3. The put is what stores a newly created counter; for an existing key
     * it stores the same object again.
     */
    public int incrementCounter(String key) {
        AtomicInteger atomicCounter = counters.get(key);
        if (atomicCounter == null) {
            atomicCounter = new AtomicInteger();
        }
        int result = atomicCounter.incrementAndGet();
        counters.put(key, atomicCounter);
        return result;
    }

    public void clearCounters() {
        counters.clear();
    }

    /**
     * Falls back to ACCOUNT_PASSWORD when no type is set. It also falls back when
     * PHONE_VERIFICATION_CODE is set but the callback is null or reports short accounts disabled.
     * The fallback overwrites the field, so it stays until setAccountType or the next initialize.
     */
    public AccountTypeEnum getAccountType() {
        if (accountType == null) {
            accountType = AccountTypeEnum.ACCOUNT_PASSWORD;
        }
        if (accountType == AccountTypeEnum.PHONE_VERIFICATION_CODE && !isShortAccountEnabled()) {
            accountType = AccountTypeEnum.ACCOUNT_PASSWORD;
        }
        return accountType;
    }

    public void setAccountType(AccountTypeEnum accountType) {
        this.accountType = accountType;
    }

    /**
     * With no callback set, short accounts count as disabled.
     */
    public boolean isShortAccountEnabled(){
        AccountDelegate accountDelegate = this.getCallback();
        if (accountDelegate == null) {
            return false;
        }
        return  accountDelegate.isShortAccountEnabled();
    }
}
