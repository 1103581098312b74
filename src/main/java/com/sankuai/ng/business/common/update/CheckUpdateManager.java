/*
 * Runs update checks against one or two remote sources and fans each result out to every caller
 * waiting on the same request. checkUpdate builds a CheckUpdateRequest from the environment and
 * hands it to doCheckUpdate. doCheckUpdate registers the caller's callback under the request
 * fingerprint in the shared callbacks map, and starts a network call only when none for that
 * fingerprint is pending. requestUpdateInfo zips the primary lookup and the optional additional
 * lookup into a list of usable updates. handleUpdates turns that list into a CheckUpdateResult, a
 * VersionChangedEvent and persisted state. createInstance must run before getInstance.
 */
package com.sankuai.ng.business.common.update;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.business.common.update.monitor.UpdateMonitorHelper;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.interceptor.ConnectionCloseInterceptor;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sankuai.ng.retrofit2.callfactory.okhttp3.OkHttpCallFactory2;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.QueryMap;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.ng.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

public final class CheckUpdateManager {
    private static final String TAG = "CheckUpdateManager";

    /**
     * Preference key for the time, in epoch millis, of the last completed automatic check;
     * DefaultCheckUpdateCondition reads it back through getLastCheckUpdateTime.
     */
    private static final String LAST_CHECK_TIME_KEY = "last_check_update_time";
    /**
     * Preference key holding the hour count of the chosen CheckUpdateOption, written by
     * setCheckUpdateOption and turned back into an option with valueOf.
     */
    private static final String CHECK_OPTION_KEY = "check_update_option";
    /**
     * Preference key for the version code last sent out in a VersionChangedEvent.
     */
    private static final String VERSION_CODE_KEY = "check_update_version_code";
    /**
     * SettingManager flag that, when true, makes doCheckUpdate switch every request to the EVA
     * type.
     */
    private static final String FORCE_EVA_KEY = "force_eva";
    /**
     * Key under which fetchUpdateInfo registers and then looks up its own service factory, kept
     * apart from the rmsAPI service used by UpdateApi.
     */
    private static final String CHECK_UPDATE_TAG = "Check_Update";

    private static final long REQUEST_INTERVAL = TimeUnit.MINUTES.toMillis(30);
    private static final long MIN_INTERVAL = TimeUnit.MINUTES.toMillis(1);


    private long lastUpdateTime;

    /**
     * Set by the first createInstance call; getInstance tests this flag instead of testing
     * instance for null, and both are only touched inside the synchronized static methods.
     */
    private static boolean created = false;
    private static volatile CheckUpdateManager instance;

    private UpdateEnvironment environment;

    /**
     * Maps a request fingerprint to the callbacks waiting on the one network call in flight for
     * it; every read or write happens inside synchronized (callbacks), and an entry is removed as
     * soon as its result or error is delivered.
     */
    private final Map<String, List<ICheckUpdateCallback>> callbacks = new HashMap<>();

    /**
     * Consulted by canCheckUpdate; left null until set, then lazily filled with a
     * DefaultCheckUpdateCondition on first use.
     */
    private CheckUpdateCondition condition;

    private CheckUpdateManager(UpdateEnvironment environment) {
        this.environment = environment;
    }


    /**
     * The first call builds the singleton; later calls return it unchanged and ignore their
     * environment argument, so UpdateManager2 can call this before every check without replacing
     * anything.
     */
    public synchronized static CheckUpdateManager createInstance(UpdateEnvironment environment) {
        markCreated();
        if (instance == null) {
            instance = new CheckUpdateManager(environment);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException if createInstance has never run.
     */
    public synchronized static CheckUpdateManager getInstance() {
        checkCreated();
        return instance;
    }

    private static void markCreated() {
        created = true;
    }

    private static void checkCreated() {
        if (!created) {
            throw new IllegalStateException("CheckUpdateManager::createInstance() needs to be called before CheckUpdateManager::getInstance()");
        }
    }

    /**
     * 设置检查更新条件
     *
     * @param condition
     */
    public void setCheckCondition(CheckUpdateCondition condition) {
        // Passing null makes the next canCheckUpdate call fall back to a new
        // DefaultCheckUpdateCondition.
        this.condition = condition;
    }

    /**
     * 通知后端POS版本号
     *
     * @param versionCode 版本号
     */
    public void notifyPosVersion(int versionCode) {
        // Sends the version code in the frame header of a POST to the rmsAPI service.
        NetworkManager.getService(UpdateApi.class).notifyPosVersion(versionCode)
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<Boolean>() {

                    @Override
                    public void onApiError(ApiException error) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onNext(Boolean result) {
                        handleNotifyResult(result);
                    }

                    protected void handleNotifyResult(Boolean result) {

                    }
                });
    }


    /**
     * 获取最新版本检测结果 注意：
     * 这个方法是异步的，检测结果将通过callback回调到上层
     *
     * @param type：检测途径
     * @param manual：  是否手动检测
     * @param callback：检测结果回调
     */
    public void checkUpdate(CheckUpdateRequest.Type type, final boolean manual, final ICheckUpdateCallback callback) {
        // environment is only assigned in the constructor, so this fires only when createInstance
        // was given null.
        if (environment == null) {
            throw new IllegalArgumentException("environment == null");
        }
        // Every field except the type is read from the environment, so the caller chooses only
        // which source is queried.
        CheckUpdateRequest request = new CheckUpdateRequest.Builder()
                .setPlatform(environment.getPlatform())
                .setEvaName(environment.getEvaName())
                .setAdditionalEvaName(environment.getAdditionalEvaName())
                .setVersionCode(environment.getVersionCode())
                .setAdditionalVersionCode(environment.getAdditionalVersionCode())
                .setUserId(environment.getUserId())
                .setChannel(environment.getChannel())
                .setApiLevel(environment.getApiLevel())
                .setCityId(environment.getCityId())
                .setType(type)
                .build();
        // The manual flag travels through to handleUpdates, where it decides whether the condition
        // gate applies and whether the check time is saved.
        doCheckUpdate(request, manual, callback);
    }

    public void doCheckUpdate(final CheckUpdateRequest request, final boolean manual, final ICheckUpdateCallback callback) {
        if (request == null) {
            throw new IllegalArgumentException("request == null");
        }

        // Read before anything is logged or dispatched, so a forced request goes to the
        // update-status endpoint rather than the rmsAPI one in requestUpdateInfo.
        boolean enable = SettingManager.getInstance().getBoolean(FORCE_EVA_KEY, false);
        if (enable) {
            LogHelper.info(TAG, "强制使用eva平台检查更新");
            // 强制使用eva检查更新
            request.type = CheckUpdateRequest.Type.EVA;
        }

        LogHelper.info(TAG, "check update start : request = " + request.toString());
        /**
         * 如果callbacks 内部已经有相同的查询，将callback保存起来，不进行查询，直接将callback加入到callbacks map中，
         * 等待查询结果
         */
        synchronized (callbacks) {
            // An existing entry means a call with the same fingerprint is already pending, so this
            // caller joins it instead of starting another.
            List<ICheckUpdateCallback> requestCallbacks = callbacks.get(request.getFingerprint());
            if (requestCallbacks != null) {
                // contains uses equals, so registering the same callback twice adds it once and
                // calls onStart once.
                if (callback != null && !requestCallbacks.contains(callback)) {
                    requestCallbacks.add(callback);
                    callback.onStart();
                }
                // Returns without a network call; the joined callback is served when the pending
                // call removes the entry and notifies its list.
                return;
            }
            //如果为空 创建list 集合，放入本次callback
            requestCallbacks = new ArrayList<>();
            // A null callback still creates the entry, so callers arriving later join this call
            // rather than starting their own.
            if (callback != null) {
                requestCallbacks.add(callback);
                callback.onStart();
            }
            callbacks.put(request.getFingerprint(), requestCallbacks);
        }

        // Used only to report how long a check that found updates took.
        final long startTime = System.currentTimeMillis();


        requestUpdateInfo(request).subscribe(new ApiSingleObserver<List<UpdateInfo>>() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onApiError(ApiException error) {
                LogHelper.info(TAG, "check update error : " + StringUtils.getStackTraceString(error));
                UpdateMonitorHelper.reportCheckError(1, StringUtils.getStackTraceString(error));
                synchronized (callbacks) {
                    // The entry is removed before notifying, so any later check with this
                    // fingerprint starts a fresh call; each waiting callback receives the
                    // ApiException wrapped in a plain Exception.
                    List<ICheckUpdateCallback> callbackList = callbacks.remove(request.getFingerprint());
                    for (ICheckUpdateCallback cb : callbackList) {
                        cb.onError(new Exception(error));
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<UpdateInfo> infos) {
                handleUpdates(infos);
            }

            protected void handleUpdates(List<UpdateInfo> infos) {

                // A non-empty list means at least one source reported an update that passed the
                // filter in requestUpdateInfo.
                if (!CollectionUtils.isEmpty(infos)) {
                    UpdateMonitorHelper.reportCheckUpdates(System.currentTimeMillis() - startTime, infos);
                    //有新的版本
                    CheckUpdateResult targetResult = new CheckUpdateResult();
                    // Turns true if any returned update is marked silent, which exempts the whole
                    // result from the condition gate below.
                    boolean isToInstall = false;
                    for (UpdateInfo updateInfo : infos) {
                        UpdateInfo.VersionInfo versionInfo = updateInfo.versioninfo;
                        LogHelper.info(TAG, "check update success : response = " + versionInfo.toString());
                        CheckUpdateResult.Body body = new CheckUpdateResult.Body();
                        body.appUrl = versionInfo.appurl;
                        body.changeLog = versionInfo.changeLog;
                        body.versionCode = versionInfo.currentVersion;
                        body.versionName = versionInfo.versionname;
                        // Only a value of exactly 1 means forced; 0, 2 or any other value gives
                        // false.
                        body.forceUpdate = versionInfo.forceupdate == 1;
                        body.md5 = versionInfo.md5;
                        body.additional = versionInfo.additional;
                        // Without configJson, silentUpdate stays false and reserve keeps the Body
                        // default of 2.
                        if (versionInfo.configJson != null) {
                            body.silentUpdate = versionInfo.configJson.silentUpdate;
                            if (body.silentUpdate) {
                                isToInstall = true;
                            }
                            body.reserve = versionInfo.configJson.reserve;
                        }
                        targetResult.updates.add(body);

                    }
                    // An automatic check with no silent update goes through canCheckUpdate; when
                    // that returns false the entry is dropped, waiting callbacks get neither
                    // onUpdate nor onNone, and the early return also skips saving the check time.
                    // Manual checks always pass.
                    if (!manual && !isToInstall && !canCheckUpdate()) {
                        synchronized (callbacks) {
                            callbacks.remove(request.getFingerprint());
                        }
                        LogHelper.info(TAG, "忽略本次更新检查,并移除之前的回调");
                        return;
                    }
                    LogHelper.info(TAG, "进行版本更新检查");

                    // The first body is the primary app's update when the primary passed the
                    // filter, otherwise the additional app's.
                    CheckUpdateResult.Body body = targetResult.updates.get(0);

                    // Only the EMIS_THROUGH_EVA type, which automatic checks from UpdateManager2
                    // use, announces the new version; for example a returned versionCode of 120 is
                    // posted and stored as 120.
                    if (body != null && request.getType() == CheckUpdateRequest.Type.EMIS_THROUGH_EVA) {
                        LogHelper.info(TAG, "有新版本：更新顶栏小红点 versionCode：" + body.versionCode);
                        RxBus.getInstance().post(new VersionChangedEvent(body.versionCode));
                        CheckUpdateManager.getInstance().setCheckUpdateVersionCode(body.versionCode);
                    }

                    //通知回调
                    synchronized (callbacks) {
                        // Every caller that joined this fingerprint gets the same
                        // CheckUpdateResult and the same manual flag, even if it asked with a
                        // different one.
                        List<ICheckUpdateCallback> callbackList = callbacks.remove(request.getFingerprint());
                        for (ICheckUpdateCallback cb : callbackList) {
                            cb.onUpdate(targetResult, manual);
                        }
                    }

                } else {
                    synchronized (callbacks) {
                        // With no update found, the installed version code from the request is
                        // posted and stored instead, for any request type.
                        int versionCode = request.getVersionCode();
                        LogHelper.info(TAG, "最新版本暂无更新：更新顶栏小红点 versionCode：" + versionCode);
                        RxBus.getInstance().post(new VersionChangedEvent(versionCode));
                        CheckUpdateManager.getInstance().setCheckUpdateVersionCode(versionCode);
                        //通知回调
                        List<ICheckUpdateCallback> callbackList = callbacks.remove(request.getFingerprint());
                        for (ICheckUpdateCallback cb : callbackList) {
                            cb.onNone();
                        }
                    }
                }

                // 如果成功的检查了更新，更新本地的记录
                if (!manual) {
                    // Saved only for automatic checks that reached this point, so manual checks,
                    // errors and results dropped by the gate leave the timer unchanged.
                    long currentUpdateTime = System.currentTimeMillis();
                    CheckUpdateManager.getInstance().setLastCheckUpdateTime(currentUpdateTime);
                }
            }

        });
    }

    /**
     * Returns the condition's shouldStopCheck answer as is; with the default condition that is
     * true once enough time has passed since the last saved check.
     */
    private boolean canCheckUpdate() {
        if (condition == null) {
            condition = new DefaultCheckUpdateCondition();
        }
        return condition.shouldStopCheck();
    }


    /**
     * Emits one list once both lookups have answered, primary entry first, holding only entries
     * that report an update with a download URL.
     */
    private Observable<List<UpdateInfo>> requestUpdateInfo(CheckUpdateRequest request) {
        CheckUpdateRequest.Type type = request.getType();
        Observable<UpdateInfo> first;
        // EMIS and EMIS_THROUGH_EVA post to the rmsAPI service; any other type, EVA included,
        // queries the update-status service for the primary app.
        if (type == CheckUpdateRequest.Type.EMIS || type == CheckUpdateRequest.Type.EMIS_THROUGH_EVA) {
            first = NetworkManager.getService(UpdateApi.class).getLatestVersion(
                    new CheckUpdateByEmisRequest(request))
                    .compose(ErpObservableTransformer.transform());
        } else {
            first = fetchUpdateInfo(request, false);
        }

        // A ready-made single item, so zip can still emit when there is no additional app to ask
        // about.
        Observable<UpdateInfo> second = Observable.just(new UpdateInfo());

        String additionalName = request.getAdditionalEvaName();
        // A null or empty additional name keeps the placeholder, so only one network request is
        // made.
        if (additionalName != null && additionalName.length() > 0) {
            second = fetchUpdateInfo(request, true);
        }

        // zip pairs the first item from each source, so the list is built once both have emitted.
        return Observable.zip(first, second,
                new BiFunction<UpdateInfo, UpdateInfo, List<UpdateInfo>>() {

                    @Override
                    public List<UpdateInfo> apply(UpdateInfo updateInfo, UpdateInfo updateInfo2) throws Exception {
                        List<UpdateInfo> updateInfos = new ArrayList<>();
                        // An entry is kept only when its versioninfo and appurl are present and
                        // isUpdated is true; anything else is dropped from the list.
                        if (updateInfo != null && updateInfo.versioninfo != null && updateInfo.versioninfo.appurl != null && updateInfo.versioninfo.isUpdated) {
                            updateInfos.add(updateInfo);
                        }

                        if (updateInfo2 != null && updateInfo2.versioninfo != null && updateInfo2.versioninfo.appurl != null && updateInfo2.versioninfo.isUpdated) {
                            // Marks the additional app's entry so handleUpdates copies the flag
                            // into its Body.
                            updateInfo2.versioninfo.additional = true;
                            updateInfos.add(updateInfo2);
                        }

                        return updateInfos;
                    }
                });
    }

    /**
     * Queries the update-status endpoint; additional switches only the name and version sent,
     * while platform, channel, API level, user and city stay the same.
     */
    private Observable<UpdateInfo> fetchUpdateInfo(CheckUpdateRequest request, boolean additional) {
        Map<String, String> params = new HashMap<>();
        params.put("type", request.getPlatform());
        params.put("name", additional ? request.getAdditionalEvaName() : request.getEvaName());
        params.put("version", String.valueOf(additional ? request.getAdditionalVersionCode() : request.getVersionCode()));
        params.put("channel", request.getChannel());
        params.put("apilevel", String.valueOf(request.getApiLevel()));
        params.put("userid", request.getUserId());
        params.put("ci", String.valueOf(request.getCityId()));

        boolean isBeta = false;
        if (environment != null) {
            isBeta = environment.isDebug();
        }
        // A provider registered under this name takes precedence; the debug flag from the
        // environment is passed along with the lookup.
        IConfigProvider configProvider = ServiceLocator.getServiceByName(IConfigProvider.class, "CHECK_UPDATE_CONFIG_PROVIDER", isBeta);
        if (configProvider == null) {
            configProvider = new UpdateConfigProvider();
        }

        // The factory is registered again on every call before the service is fetched with the
        // same key.
        NetworkManager.registerServiceFactory(CHECK_UPDATE_TAG, new DefaultServiceFactory(configProvider));
        return NetworkManager.getServiceWithKey(CHECK_UPDATE_TAG, UpdateStatusApi.class)
                .getAppStatus(params)
                .subscribeOn(Schedulers.io());
    }

    public long getLastCheckUpdateTime() {
        Preferences2 preference = PreferenceManager2.getInstance().getDefault();
        // Without a default preference store this returns 0, the same as a value that was never
        // saved.
        if (preference == null) {
            LogHelper.monitor(TAG, "[getLastCheckUpdateTime]:  preference = null");
            return 0;
        }
        return preference.getLong(LAST_CHECK_TIME_KEY, 0);
    }

    public void setLastCheckUpdateTime(long time) {
        Preferences2 preference = PreferenceManager2.getInstance().getDefault();
        if (preference == null) {
            LogHelper.monitor(TAG, "[setLastCheckUpdateTime]:  preference = null");
            return;
        }
        preference.putLong(LAST_CHECK_TIME_KEY, time).apply();
    }

    public CheckUpdateOption getCheckUpdateOption() {
        Preferences2 preference = PreferenceManager2.getInstance().getDefault();
        if (preference == null) {
            LogHelper.monitor(TAG, "[getCheckUpdateOption]:  preference = null");
            // Without a preference store the option falls back to ONE_HOUER_LATER.
            return CheckUpdateOption.ONE_HOUER_LATER;
        }
        // When nothing has been saved, valueOf receives 0.
        return CheckUpdateOption.valueOf(preference.getInt(CHECK_OPTION_KEY, 0));
    }

    public void setCheckUpdateOption(CheckUpdateOption option) {
        // The analytics report is wrapped in try so a failure there never stops the option from
        // being saved.
        try {
            String cid = CheckUpdateOption.getCid(option);
            AnalysisManager.getInstance().getDefaultReporter()
                    .report(AnalysisUtils.identityKey(this), "c_eco_705vsur1", cid);
        } catch (Exception e) {
            LogHelper.monitor(TAG, "[setCheckUpdateOption]: 埋点异常: ", e);
        }
        Preferences2 preference = PreferenceManager2.getInstance().getDefault();
        if (preference == null) {
            LogHelper.monitor(TAG, "[setCheckUpdateOption]:  preference = null");
            return;
        }
        // Stores the option's hour count, which getCheckUpdateOption later passes to valueOf.
        preference.putInt(CHECK_OPTION_KEY, option.getHour()).apply();
    }


    public int getCheckUpdateVersionCode() {
        Preferences2 preference = PreferenceManager2.getInstance().getDefault();
        if (preference == null) {
            LogHelper.monitor(TAG, "[getCheckUpdateVersionCode]:  preference = null");
            return 0;
        }
        return preference.getInt(VERSION_CODE_KEY, 0);
    }

    public void setCheckUpdateVersionCode(int versionCode) {
        Preferences2 preference = PreferenceManager2.getInstance().getDefault();
        if (preference == null) {
            LogHelper.monitor(TAG, "[setCheckUpdateVersionCode]:  preference = null");
            return;
        }
        // The value is logged through the monitor channel before it is written.
        LogHelper.monitor(TAG, "[setCheckUpdateVersionCode]:  versionCode = " + versionCode);
        preference.putInt(VERSION_CODE_KEY, versionCode).apply();
    }

    /**
     * Resolved by NetworkManager under the rmsAPI key and used for the EMIS lookups and for
     * notifyPosVersion.
     */
    @UniqueKey("rmsAPI")
    interface UpdateApi {

        @POST("/api/v1/support/pos-upgrade/lastestversion")
        Observable<ApiResponse<UpdateInfo>> getLatestVersion(@Body CheckUpdateByEmisRequest request);

        @POST("/api/v1/support/pos-upgrade/notifyPosVersion")
        Observable<ApiResponse<Boolean>> notifyPosVersion(@Header("frame") int versionCode);

    }

    /**
     * Served by the factory registered under CHECK_UPDATE_TAG, with its query string built in
     * fetchUpdateInfo.
     */
    private interface UpdateStatusApi {

        @GET("/appupdate/legacy/appstatus")
        Observable<UpdateInfo> getAppStatus(@QueryMap Map<String, String> queries);
    }

    /**
     * An inner class rather than a static one, so isDebug and getHost can read the manager's
     * environment; it is used only when no named provider is found.
     */
    private class UpdateConfigProvider extends BaseConfigProvider {
        @Override
        public HashMap<String, String> getHeaders() {
            // Adds no extra headers or params to update-status requests.
            return new HashMap<>();
        }

        @Override
        public HashMap<String, String> getParams() {
            return new HashMap<>();
        }

        @Override
        public List<Interceptor2> getCustomInterceptors() {
            List<Interceptor2> interceptors = new ArrayList<>();
            // Its only interceptor is a ConnectionCloseInterceptor, and getDefaultInterceptors
            // returns an empty list.
            interceptors.add(new ConnectionCloseInterceptor());
            return interceptors;
        }

        @Override
        public List<Interceptor2> getDefaultInterceptors() {
            return Collections.emptyList();
        }

        @Override
        public long getCurrentTime() {
            return 0;
        }

        @Override
        public boolean isDebug() {
            if (environment != null) {
                return environment.isDebug();
            }
            return false;
        }

        @Override
        public boolean isUseShark() {
            return false;
        }

        @Override
        public String getHost() {
            // The test host is used only when an environment exists and reports debug; the host
            // goes through HostSetting.url in both cases.
            if (environment != null && environment.isDebug()) {
                return HostSetting.url("https://api-test.update.example");
            }
            return HostSetting.url("https://api.update.example");
        }

        @Override
        public List<CallAdapter.Factory> getCallAdapterFactoryList() {
            // The RxJava2 adapter is what lets UpdateStatusApi return Observable.
            return Arrays.asList(new CallAdapter.Factory[]{RxJava2CallAdapterFactory.create()});
        }

        @Override
        public Call2.Factory2 getCallFactory() {
            return OkHttpCallFactory2.create(HttpClientFactory.createDefaultClient());
        }
    }
}
