/*
 * Runs configuration syncs and reports their progress as Integer streams. syncConfig picks a
 * pipeline by ConfigSyncType and feeds it into a replaying processor. It hands that processor
 * back, so a caller whose type weighs no more than the running one joins the run in progress. Each
 * pipeline gets a ConfigRespThrift from ConfigSyncApi, the preference cache or a preloaded
 * snapshot, and passes it to handleConfigResp, which dispatches the configs, advances
 * ConfigVersion and can persist them. The shared state is currentSyncSubject and lastSyncType
 * under LOCK, cleared by resetSyncState when a pipeline ends; preReleaseSet, holding fetched
 * configs by cv until a commit applies them; and pendingUpdates, which keeps a deferred AUTOMATIC
 * request until INIT_SYNC_COMPLETE is posted.
 */
package com.sankuai.ng.config;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.network.rx.ErpThriftFlowableTransformer;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.events.ConfigSyncEvent;
import com.sankuai.ng.config.impl.MockConfigManager;
import com.sankuai.ng.config.localsync.ConfigSyncApi;
import com.sankuai.ng.config.waiter.WaiterConfigHandlerRegistry;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.config.model.ConfigAckReq;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.login.to.LoginInitResp;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.ReplayProcessor;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 同步管理器
 */
public final class ConfigSyncManager {

    private static final String TAG = "ConfigSyncManager";

    /**
     * Upper bound on stored pre-releases. trimPreRelease runs before each add and trims the set to
     * one below this bound, so with a value of 3 the set holds at most 3 entries after the add.
     */
    private static final int MAX_PRE_RELEASE_COUNT = 3;

    /**
     * 锁对象
     */
    private static final Object LOCK = new Object();

    /**
     * 当前同步 Subject
     */
    private AtomicReference<FlowableProcessor<Integer>> currentSyncSubject = new AtomicReference();

    /**
     * 最新的 type
     */
    private AtomicReference<ConfigSyncType> lastSyncType = new AtomicReference<>(ConfigSyncType.NONE);

    /**
     * Configs fetched by a pre-sync but not yet applied, matched later by cv. The set is a
     * synchronizedSet, so every iteration below is wrapped in synchronized(preReleaseSet); the
     * wrapper does not lock iterators on its own.
     */
    private final Set<ConfigRespThrift> preReleaseSet;

    /**
     * Deferred requests from while login-init is fetching. cachePendingUpdate only ever stores the
     * AUTOMATIC key, and it keeps the request with the highest msgCv seen so far.
     */
    private ConcurrentMap<ConfigSyncType, ConfigExtParam> pendingUpdates = new ConcurrentHashMap<>();

    /**
     * 预加载的配置
     */
    private ConfigRespThrift preloadedConfig = null;

    /**
     * 预加载的 Disposable
     */
    private Disposable preloadDisposable = null;



    /**
     * Runs once, because the class is only built through SingletonHolder, so the bus subscription
     * is made exactly once per process.
     */
    private ConfigSyncManager() {
        preReleaseSet = Collections.synchronizedSet(new HashSet<>());
        subscribeToInitSyncEvent();
    }

    /**
     * Listens for INIT_SYNC_COMPLETE on the io scheduler and replays any deferred AUTOMATIC
     * request. The subscription is never disposed and lasts as long as the singleton.
     */
    private void subscribeToInitSyncEvent() {
        RxBus.getInstance().observe(ConfigSyncEvent.class)
                .observeOn(Schedulers.io())
                .filter(ConfigSyncEvent.INIT_SYNC_COMPLETE)
                .subscribe((Consumer<ConfigSyncEvent>)this::subscribeToInitSyncEventCache);

    }

    private void subscribeToInitSyncEventCache(ConfigSyncEvent initSyncCompleteEvent) {
        // 拉完初始化配置后，执行之前发来的补偿同步消息
        retryCachedUpdate();
    }


    /**
     * Lazy holder idiom: INSTANCE is created when SingletonHolder is first initialised, and JVM
     * class initialisation makes that happen on one thread only.
     */
    public static ConfigSyncManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        static final ConfigSyncManager INSTANCE = new ConfigSyncManager();
    }

    /**
     * 判断同步是否正在进行中 返回 true
     */
    static boolean isSubjectActive(FlowableProcessor<Integer> subject) {
        // Active means a processor exists and has neither completed nor failed; a null subject
        // (after resetSyncState) counts as idle.
        return subject != null && !subject.hasComplete() && !subject.hasThrowable();
    }

    /**
     * 优先级判断
     */
    static boolean isNotHigherPriority(ConfigSyncType oldType, ConfigSyncType newType) {
        // Equal weight counts as not higher, so a second request of the same type joins the
        // running sync instead of starting another.
        return newType.getWeight() <= oldType.getWeight();
    }

    /**
     * 预加载（清除之前的）
     */
    public void preloadConfig() {
        // Disposes any earlier preload still in flight, so its late result cannot overwrite the
        // snapshot this call produces.
        clearPreload();
        LogHelper.monitor(TAG, "开始预加载配置");
        // The result is stored on the ThreadUtils scheduler. A failure is only logged and leaves
        // preloadedConfig null, so getPreloadOrFetch falls back to reading the cache itself.
        preloadDisposable = loadLocalConfig()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<ConfigRespThrift>() {
                    @Override
                    public void accept(ConfigRespThrift configRespThrift) throws Exception {
                        preloadedConfig = configRespThrift;
                        LogHelper.monitor(TAG, "预加载完成配置");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.monitor(TAG, "预加载配置失败");
                    }
                });
    }

    /**
     * 清理预加载
     */
    private void clearPreload() {
        preloadedConfig = null;
        disposePreload();
    }

    /**
     * Uses the preloaded snapshot when one exists, otherwise reads the cache. Clearing happens on
     * completion, so a snapshot is consumed by at most one successful flow; if the flow fails, the
     * snapshot stays for the next attempt.
     */
    private Flowable<ConfigRespThrift> getPreloadOrFetch() {
        Flowable<ConfigRespThrift> configFlowable;
        if (preloadedConfig != null) {
            configFlowable = Flowable.just(preloadedConfig);
        } else {
            configFlowable = loadLocalConfig();
        }
        return configFlowable
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // 更新完毕删除掉预加载动作
                        clearPreload();
                    }
                });
    }

    /**
     * An already disposed handle returns early. Otherwise the handle is disposed and then nulled,
     * so a second call does nothing.
     */
    private void disposePreload() {
        if (preloadDisposable == null || preloadDisposable.isDisposed()) {
            return;
        }
        preloadDisposable.dispose();
        preloadDisposable = null;
    }

    /**
     * flatMap over just(0) defers the cache read until subscription, and subscribeOn moves that
     * read to the io scheduler. A missing cache becomes an empty response with cv 0 instead of
     * null, and downstream checks treat cv <= 0 as no cache.
     */
    private Flowable<ConfigRespThrift> loadLocalConfig() {
        return Flowable.just(0)
                .flatMap(new Function<Integer, Publisher<ConfigRespThrift>>() {
                    @Override
                    public Publisher<ConfigRespThrift> apply(@NonNull Integer integer) throws Exception {
                        ConfigRespThrift configRespThrift = ConfigPreferenceCache.getInstance().getConfigCache();
                        if (configRespThrift == null) {
                            configRespThrift = new ConfigRespThrift();
                            configRespThrift.cv = 0L;
                        }
                        return Flowable.just(configRespThrift);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * @param type     同步类型
     * @param extParam 参数
     * @return 同步进度流
     */
    Flowable<Integer> syncConfig(ConfigSyncType type, final ConfigExtParam extParam) {
        // NONE is rejected as an error stream rather than a thrown exception, so callers see the
        // failure through onError.
        if (ConfigSyncType.NONE == type) {
            return Flowable.error(new RuntimeException("参数type错误"));
        }

        // This block only applies when ConfigSyncManager2 reports cache use; otherwise every type
        // goes straight to the shared-subject logic below.
        if (ConfigSyncManager2.getInstance().isUseCache()) {
            if (!ConfigSyncManager2.getInstance().isSyncIdle()) {
                LogHelper.info(TAG, "syncConfig login-init 正在拉取配置中 新的type:" + type + " " + extParam);
                // 登录初始化拉取中：非手动同步先缓存，手动同步则结束当前拉取
                if (type != ConfigSyncType.MANUAL) {
                    cachePendingUpdate(type, extParam);
                    return Flowable.just(100);
                } else {
                    // A manual sync takes over: the running login-init is ended, and the manual
                    // request falls through to start normally.
                    ConfigSyncManager2.getInstance().finishSync();
                }
            }
            LogHelper.info(TAG, "开始同步配置 使用缓存:type=" + type + " " + extParam);
            // In cache mode INIT is handed entirely to ConfigSyncManager2, so currentSyncSubject
            // and lastSyncType are not touched for it. Deferred requests are cleared first because
            // the fresh init supersedes them.
            if (type == ConfigSyncType.INIT) {
                clearPendingUpdates();
                return ConfigSyncManager2.getInstance().startSync(type, extParam);
            }
        }

        FlowableProcessor<Integer> syncSubject;
        // The check and the replacement happen under one lock, so two concurrent callers cannot
        // both see no active subject and both start a pipeline.
        synchronized (LOCK) {
            FlowableProcessor<Integer> subject = currentSyncSubject.get();
            // Example: AUTOMATIC is running and another AUTOMATIC arrives; the weights are equal,
            // so the existing subject is returned and both callers see the same progress.
            if (isSubjectActive(subject) && isNotHigherPriority(lastSyncType.get(), type)) {
                LogHelper.info(TAG, "开始同步配置(复用现在的流程) type=" + type + " " + extParam);
                ConfigUpdateReporter.reportWithDesc("POS开始同步配置(复用现在e的流程)", "type=" + type, extParam);
                return subject;
            }

            // ReplayProcessor replays every earlier progress value to late subscribers, and
            // toSerialized lets the pipeline emit from whatever thread it runs on.
            syncSubject = ReplayProcessor.<Integer>create().toSerialized();
            currentSyncSubject.set(syncSubject);
            lastSyncType.set(type);
        }
        // Starting a real sync drops deferred requests, since this run fetches from the current cv
        // anyway.
        clearPendingUpdates();

        // The "pos_config_ack_flowable" setting picks the pre-sync variant; it defaults to false,
        // which selects preSyncConfig.
        boolean asyncConfig = SettingManager.getInstance().getBoolean("pos_config_ack_flowable", false);
        // 开始同步 配置
        switch (type) {
            case INIT:
                loginInit(extParam).subscribe(syncSubject);
                break;
            case AUTOMATIC:
                syncConfigFromLs(false, extParam).subscribe(syncSubject);
                break;
            case MANUAL:
                syncConfigFromLs(true, extParam).subscribe(syncSubject);
                break;
            case WAITER_INIT:
                loadConfigForWaiterInit(extParam).subscribe(syncSubject);
                break;
            case WAITER_UPDATE:
                syncWaiterConfig(extParam).subscribe(syncSubject);
                break;
            case CONFIG_PRE_RELEASE:
                if (asyncConfig) {
                    preSyncConfigV2(extParam).subscribe(syncSubject);
                } else {
                    preSyncConfig(extParam).subscribe(syncSubject);
                }
                break;
            case CONFIG_PRE_COMMIT:
                commitPreRelease(extParam).subscribe(syncSubject);
                break;
            default:
                break;
        }
        return syncSubject;
    }

    /**
     * 助手/平板的配置拉取
     * 1.先获取一次内存缓存。如果无缓存，则走全量拉取配置
     * 2.如果有缓存，则解析缓存+ 增量拉配置
     */
    private Flowable<Integer> loadConfigForWaiterInit(final ConfigExtParam extParam) {
        // The init works in two phases: first the cached or preloaded config is parsed with the
        // waiter registry, then an incremental fetch starts from whatever cv that phase left in
        // ConfigVersion.
        LogHelper.info("配置测速埋点", "ConfigSyncManager.loadConfigForWaiterInit");
        ConfigUpdateReporter.reportWithDesc("开始初始化配置拉取", "助手/平板开始初始化配置拉取", extParam);
        return getPreloadOrFetch()
                .flatMap(new Function<ConfigRespThrift, Publisher<Integer>>() {
                    @Override
                    public Publisher<Integer> apply(@NonNull ConfigRespThrift configRespThrift) throws Exception {
                        // 有缓存直接解析缓存并返回
                        if (configRespThrift == null || configRespThrift.cv <= 0 || configRespThrift.getConfigsTO() == null) {
                            // With no usable cache the version is reset to 0 and a single 100 is
                            // emitted. That value passes the filter below, so the incremental
                            // fetch starts from cv 0.
                            LogHelper.monitor(TAG, "无本地缓存");
                            ConfigVersion.setCurrentCv(0L);
                            return Flowable.just(100);
                        } else {
                            LogHelper.monitor(TAG, "xdf，cv:" + configRespThrift.cv);
                            // 保存配置版本号
                            ConfigVersion.setCurrentCv(configRespThrift.cv);
                            ConfigUpdateReporter.reportWithDesc("开始初始化配置拉取", "缓存不为空", extParam);
                            // isStorage is false because this data came from the cache and is not
                            // written back.
                            return handleConfigResp(Flowable.just(configRespThrift),
                                    null, WaiterConfigHandlerRegistry.create(), false, true);
                        }
                    }
                })
                .filter(new Predicate<Integer>() {
                    // Only the progress value 100 passes. The 50 that handleConfigResp emits
                    // before dispatching never triggers the fetch.
                    @Override
                    public boolean test(@NonNull Integer integer) throws Exception {
                        // 进度到 100 时再从 LS 增量拉取
                        return integer == 100;
                    }
                })
                .concatMap(new Function<Integer, Publisher<? extends Integer>>() {
                    @Override
                    public Publisher<? extends Integer> apply(@NonNull Integer integer) throws Exception {
                        // syncWaiterConfigUpdate reads ConfigVersion when it is called, after the
                        // cache phase has set it.
                        return syncWaiterConfigUpdate(extParam);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // State is reset before the event is posted, so when retryCachedUpdate
                        // replays a deferred request it can start a fresh subject instead of
                        // joining this one.
                        resetSyncState();
                        // 通知流程 执行下一步
                        RxBus.getInstance().post(ConfigSyncEvent.INIT_SYNC_COMPLETE);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 清空所有的更新状态
                        resetSyncState();
                        LogHelper.error(TAG, "登录初始化失败 cv=" + ConfigVersion.getCurrentCv() + "ex = null", throwable);
                        // After a failure the assistant cache is cleared, in addition to resetting
                        // state and logging.
                        ConfigPreferenceCache.getInstance().clearAssistantCache();
                    }
                });
    }

    /**
     * 登录初始化从远程拉取配置
     */
    Flowable<Integer> loginInit(final ConfigExtParam extParam) {
        LogHelper.verbose("配置拉取测速切片", "init(final ConfigExtParam extParam) 首次登录初始化拉取-开始");
        // needUpdateConfig only changes the log line here; below, it also decides whether a
        // response without config counts as success.
        if (extParam.needUpdateConfig) {
            LogHelper.info("配置拉取测速切片", "二次登录-无需处理配置");
        } else {
            LogHelper.info("配置拉取测速切片", "首次登录-需要处理配置");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.info(TAG, "登录初始化");
        ConfigSyncApi configSyncApi = NetworkManager.getService(ConfigSyncApi.class);
        // traceId stays empty when extParam is null and is sent as-is with the request.
        String traceId = "";
        if (extParam != null) {
            traceId = extParam.traceId;
        }
        ConfigUpdateReporter.reportWithDesc("POS_CONFIG_SYNC_START", "开始登录初始化", extParam);
        // The request is limited to the modules named by ConfigHandlerRegistry.getModulesFilter().
        // The transformer turns the RestThriftResponse wrapper into the LoginInitResp payload, or
        // into an error.
        return configSyncApi.fetchLoginInitByModules(ConfigHandlerRegistry.getModulesFilter(), traceId)
                .compose(ErpThriftFlowableTransformer.<LoginInitResp>transform())
                .flatMap(new Function<LoginInitResp, Publisher<Integer>>() {
                    @Override
                    public Publisher<Integer> apply(LoginInitResp loginInitResp) throws Exception {
                        LogHelper.verbose("配置拉取测速切片", "init(final ConfigExtParam extParam) 首次登录初始化拉取-接口完成,耗时：" + (System.currentTimeMillis() - startTime) + "ms");
                        if (loginInitResp.getConfig() != null) {
                            // The full response is serialised to JSON and logged on its own
                            // single-thread executor, so this work does not delay parsing.
                            ThreadPools.newSingleThreadExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    LogHelper.verbose("配置拉取测速切片", "异步写入日志（异步）-开始");
                                    long startTime = System.currentTimeMillis();
                                    LogHelper.info(TAG, GsonUtils.toJson(loginInitResp));
                                    LogHelper.verbose("配置拉取测速切片", "异步写入日志（异步）-结束，耗时-" + (System.currentTimeMillis() - startTime) + "ms");
                                }
                            });
                            // isAsyncSave is false here, so if storage is enabled
                            // persistConfigAsync takes the ConfigFileCache merge branch.
                            return handleConfigResp(Flowable.just(loginInitResp.getConfig()),
                                    null, ConfigHandlerRegistry.create(), ConfigSyncManager2.getInstance().isUseCache(), false);
                        } else {
                            // A response without config counts as done when needUpdateConfig is
                            // set; otherwise the init fails.
                            if(extParam.needUpdateConfig)
                            {
                                return Flowable.just(100);
                            }
                            return Flowable.error(new Exception("登录初始化没有拉取到配置"));
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // 清空所有的更新状态
                        resetSyncState();
                        LogHelper.verbose("配置拉取测速切片", "handleConfigResp 整体完成,总计耗时：" + (System.currentTimeMillis() - startTime) + "ms");
                        // 通知流程 执行下一步
                        RxBus.getInstance().post(ConfigSyncEvent.INIT_SYNC_COMPLETE);
                        ConfigUpdateReporter.reportWithDesc("POS_CONFIG_UPDATE", "配置整体完成", extParam);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 清空所有的更新状态
                        resetSyncState();
                        // An ApiException carries its own error code and message, so those are
                        // logged with the cause; any other throwable is logged as it is.
                        if (throwable instanceof ApiException) {
                            ApiException ex = (ApiException) throwable;
                            LogHelper.error(TAG, "登录初始化失败 cv=" + ConfigVersion.getCurrentCv() + ",msg=" + ex.getErrorMsg() + ",code=" + ex.getErrorCode(), ex.getCause());
                        } else {
                            LogHelper.error(TAG, "登录初始化失败 cv=" + ConfigVersion.getCurrentCv() + "ex = null", throwable);
                        }
                        ConfigUpdateReporter.reportErrorWithDesc("POS_CONFIG_UPDATE", extParam, "登录初始化失败", throwable);
                    }
                });
    }


    /**
     * 从远程拉取配置
     */
    Flowable<Integer> syncConfigFromLs(final boolean isFullMod, final ConfigExtParam extParam) {

        ConfigSyncApi configSyncApi = NetworkManager.getService(ConfigSyncApi.class);
        long oldCv = ConfigVersion.getCurrentCv();
        String modulesFilter = ConfigHandlerRegistry.getModulesFilter();
        LogHelper.info(TAG, "开始全量同步配置 modulesFilter" + modulesFilter);
        Flowable<RestThriftResponse<ConfigRespThrift>> configFlowable;
        // MANUAL (isFullMod true) requests all configs without a version; AUTOMATIC sends oldCv so
        // the server returns only what changed after it.
        if (isFullMod) {
            configFlowable = configSyncApi.fetchSyncConfigs(modulesFilter);
            LogHelper.info(TAG, "开始全量同步配置 " + extParam);
            ConfigUpdateReporter.reportWithDesc("POS_CONFIG_SYNC_START", "开始全量同步配置", extParam);
        } else {
            configFlowable = configSyncApi.fetchConfigs(oldCv, modulesFilter);
            LogHelper.info(TAG, "开始增量同步配置 cv=" + oldCv + " " + extParam);
            ConfigUpdateReporter.reportWithDesc("POS_CONFIG_SYNC_START", "开始增量同步配置", extParam);
        }
        // The transformer unwraps RestThriftResponse, so handleConfigResp sees a ConfigRespThrift
        // stream. Storage follows ConfigSyncManager2.isUseCache() and always uses the non-async
        // save branch.
        return handleConfigResp(configFlowable
                .compose(ErpThriftFlowableTransformer.<ConfigRespThrift>transform()),
                extParam, ConfigHandlerRegistry.create(), ConfigSyncManager2.getInstance().isUseCache(), false)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        resetSyncState();
                        ConfigUpdateReporter.report("POS数据同步完成", extParam);
                        ConfigUpdateReporter.reportOperations("POS_CONFIG_UPDATE", "POS数据同步完成", extParam, null);
                        // The event tells listeners which kind of sync finished:
                        // MANUAL_SYNC_COMPLETE for a full sync, AUTOMATIC_SYNC_COMPLETE for an
                        // incremental one.
                        RxBus.getInstance().post(isFullMod ? ConfigSyncEvent.MANUAL_SYNC_COMPLETE : ConfigSyncEvent.AUTOMATIC_SYNC_COMPLETE);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        resetSyncState();
                        if (throwable instanceof ApiException) {
                            ApiException ex = (ApiException) throwable;
                            LogHelper.error(TAG, "数据同步失败 cv=" + ConfigVersion.getCurrentCv() + ",ext=" + extParam + ",msg=" + ex.getErrorMsg() + ",code=" + ex.getErrorCode(), ex.getCause());
                        } else {
                            LogHelper.error(TAG, "数据同步失败 cv=" + ConfigVersion.getCurrentCv() + " " + extParam + "ex = null", throwable);
                        }
                        ConfigUpdateReporter.reportError("POS数据同步失败", extParam, throwable);
                        ConfigUpdateReporter.reportOperations("POS_CONFIG_UPDATE", "POS数据同步失败", extParam, throwable);
                    }
                });
    }

    /**
     * 预同步：从远程拉取配置，不进行处理，只存储到内存，然后向LS发送确认消息
     */
    Flowable<Integer> preSyncConfig(ConfigExtParam extParam) {
        // This pre-sync fetches and stores a config without dispatching it. The ack is sent after
        // the stream completes and is not part of the returned stream.
        ConfigSyncApi configSyncApi = NetworkManager.getService(ConfigSyncApi.class);
        long oldCv = ConfigVersion.getCurrentCv();

        // A null extParam is replaced by a fresh object seeded with the current cv; a non-null one
        // keeps its own msgCv. The same object is later passed to commitPreRelease, which matches
        // on msgCv.
        final ConfigExtParam finalExtParam = (extParam == null) ? new ConfigExtParam() : extParam;
        finalExtParam.msgCv = (extParam == null) ? oldCv : extParam.msgCv;

        Flowable<RestThriftResponse<ConfigRespThrift>> configFlowable = configSyncApi.fetchConfigs(oldCv, ConfigHandlerRegistry.getModulesFilter());
        LogHelper.info(TAG, "预同步配置 开始 当前cv=" + oldCv + " " + extParam);
        ConfigExtParam finalExtParam1 = finalExtParam;

        return configFlowable.compose(ErpThriftFlowableTransformer.<ConfigRespThrift>transform())
                .doOnNext(new Consumer<ConfigRespThrift>() {
                    @Override
                    public void accept(ConfigRespThrift configRespThrift) throws Exception {
                        // The set is trimmed before each add, and msgCv is set to the fetched cv,
                        // so the ack and any commit refer to the version actually stored. Example:
                        // current cv 10, message msgCv 12, response cv 13 gives an ack and lookup
                        // for 13.
                        if (configRespThrift != null) {
                            trimPreRelease();
                            preReleaseSet.add(configRespThrift);
                            finalExtParam1.msgCv = configRespThrift.getCv();
                            LogHelper.info(TAG, "预同步配置 存储到内存 目标cv=" + configRespThrift.cv + " setSize=" + preReleaseSet.size());
                        }
                    }
                })
                .map(new Function<ConfigRespThrift, Integer>() {
                    // The only progress value is 100, because nothing is parsed here.
                    @Override
                    public Integer apply(@NonNull ConfigRespThrift configRespThrift) throws Exception {
                        return 100;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "预同步配置失败", throwable);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The ack is a separate subscription made when the fetch completes. The
                        // returned Flowable completes regardless of the ack's result, and an ack
                        // error is only logged.
                        LogHelper.error(TAG, "预同步配置 存储完成，向LS发送确认消息", Thread.currentThread());
                        //存储完成后，发送请求
                        ConfigAckReq configAckReq = new ConfigAckReq(finalExtParam.msgCv, UserCenter2.getInstance8().getDeviceId());
                        configSyncApi.ackConfigs(configAckReq)
                                .subscribe(new Observer<ApiResponse<Boolean>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {

                                    }

                                    @Override
                                    public void onNext(@NonNull ApiResponse<Boolean> apiResponse) {
                                        // A true result keeps the stored config for a later
                                        // CONFIG_PRE_COMMIT request. Otherwise the stored config
                                        // is applied right away by commitPreRelease, outside the
                                        // current sync subject, with its errors only logged.
                                        if (apiResponse != null && apiResponse.getData()) {
                                            LogHelper.error(TAG, "预同步配置 存储完成，向LS发送确认消息成功");
                                        } else {
                                            LogHelper.error(TAG, "预同步配置 LS已应用，本地直接应用配置");
                                            try {
                                                // 直接进行下一步
                                                commitPreRelease(finalExtParam).subscribe(Functions.emptyConsumer(), new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        LogHelper.error(TAG, "commitPreRelease error:" + throwable.toString());
                                                    }
                                                });
                                            } catch (Exception e) {
                                                LogHelper.error(TAG, "commitPreRelease error:" + e.toString());
                                            }
                                            LogHelper.error(TAG, "预同步配置 存储完成，向LS发送确认消息失败 :", apiResponse.getErrorMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        LogHelper.error(TAG, "预同步配置 存储完成，向LS发送确认消息失败，error = ", e);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                });
    }

    /**
     * 预同步：从远程拉取配置，只存储到内存，向LS发送确认消息；LS已应用时本地直接应用配置
     */
    Flowable<Integer> preSyncConfigV2(ConfigExtParam extParam) {
        // This variant chains the ack into the returned stream, so the sync subject ends only
        // after the ack and any local apply have finished. An ack failure fails the whole stream.
        ConfigSyncApi configSyncApi = NetworkManager.getService(ConfigSyncApi.class);
        long oldCv = ConfigVersion.getCurrentCv();

        // Same setup as preSyncConfig: a null extParam gets a new object seeded with the current
        // cv, and a non-null one keeps its msgCv until the response overwrites it.
        final ConfigExtParam finalExtParam = (extParam == null) ? new ConfigExtParam() : extParam;
        finalExtParam.msgCv = (extParam == null) ? oldCv : extParam.msgCv;

        Flowable<RestThriftResponse<ConfigRespThrift>> configFlowable = configSyncApi.fetchConfigs(oldCv, ConfigHandlerRegistry.getModulesFilter());
        LogHelper.info(TAG, "V2预同步配置 拉取开始 当前cv=" + oldCv + " " + extParam);
        ConfigExtParam finalExtParam1 = finalExtParam;

        return configFlowable.compose(ErpThriftFlowableTransformer.<ConfigRespThrift>transform())
                .doOnNext(new Consumer<ConfigRespThrift>() {
                    @Override
                    public void accept(ConfigRespThrift configRespThrift) throws Exception {
                        if (configRespThrift != null) {
                            trimPreRelease();
                            preReleaseSet.add(configRespThrift);
                            finalExtParam1.msgCv = configRespThrift.getCv();
                            LogHelper.info(TAG, "V2预同步配置 存储到内存 目标cv=" + configRespThrift.cv + " setSize=" + preReleaseSet.size());
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "V2预同步配置 存储内存错误 e：" + throwable.toString());
                    }
                })
                // 向LS发送确认消息
                .flatMap(new Function<ConfigRespThrift, Publisher<Boolean>>() {
                    @Override
                    public Publisher<Boolean> apply(@NonNull ConfigRespThrift configRespThrift) throws Exception {
                        LogHelper.info(TAG, "V2预同步配置 存储完成，向LS发送确认消息", Thread.currentThread());
                        //存储完成后，发送请求
                        ConfigAckReq configAckReq = new ConfigAckReq(finalExtParam.msgCv, UserCenter2.getInstance8().getDeviceId());
                        Observable<ApiResponse<Boolean>> observable = configSyncApi.ackConfigs(configAckReq);
                        // ErpObservableTransformer unwraps ApiResponse into its Boolean payload,
                        // and the Observable is converted with DROP backpressure so it can be
                        // merged into the Flowable chain.
                        return observable.compose(ErpObservableTransformer.transform()).toFlowable(BackpressureStrategy.DROP);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "V2预同步配置 向LS发送确认消息失败 e：" + throwable.toString());
                    }
                })
                .flatMap(new Function<Boolean, Publisher<Integer>>() {
                    @Override
                    public Publisher<Integer> apply(@NonNull Boolean result) throws Exception {
                        // On true, a single 100 finishes the stream. On false, the progress of
                        // commitPreRelease becomes this stream's output, so callers wait for the
                        // local apply.
                        if (result) {
                            LogHelper.info(TAG, "V2预同步配置 存储完成，向LS发送确认消息成功");
                            return Flowable.just(100);
                        } else {
                            LogHelper.info(TAG, "V2预同步配置 LS已应用，本地直接应用配置");
                            return commitPreRelease(finalExtParam);
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "V2预同步拉取配置失败", throwable.toString());
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        LogHelper.info(TAG, "V2预同步拉取配置完成");
                    }
                });
    }

    /**
     * 提交预同步配置：将内存中对应cv的配置取出并应用，结束后删除
     */
    Flowable<Integer> commitPreRelease(ConfigExtParam extParam) {
        // Returns a single 100 whenever nothing is applied: when the set is empty or no entry
        // matches msgCv. In either case the set is left as it is.
        long startTime = System.currentTimeMillis();
        ConfigRespThrift configRespThrift = findPreRelease(extParam);

        if (preReleaseSet.size() < 1) {
            LogHelper.info(TAG, "预同步配置 不存在，无法应用" + extParam.msgCv);
        } else {
            // After the apply completes or fails, every entry with cv <= msgCv is removed, so
            // older pre-releases go too. Example: set {11, 12, 13} and msgCv 12 applies 12,
            // removes 11 and 12, and keeps 13.
            if (configRespThrift != null) {
                LogHelper.info(TAG, "预同步配置 存在，且目标cv版本相同，开始应用" + extParam.msgCv);
                // The stored config goes through the normal handleConfigResp path, so
                // ConfigVersion advances to its cv once dispatch completes.
                return handleConfigResp(Flowable.just(configRespThrift),
                        extParam, ConfigHandlerRegistry.create(), ConfigSyncManager2.getInstance().isUseCache(), false)
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                LogHelper.info(TAG, "预同步配置 处理完成，清空预配置 耗时:" + (System.currentTimeMillis() - startTime) + "ms" + " cv=" + extParam.msgCv);
                                removePreReleaseUpTo(extParam);
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogHelper.error(TAG, "预同步配置 异常，清空预配置 cv=" + extParam.msgCv, throwable);
                                removePreReleaseUpTo(extParam);
                            }
                        });
            } else {
                LogHelper.info(TAG, "预同步配置 目标版本:" + extParam.msgCv + "不在缓存中");
            }
        }
        return Flowable.just(100);
    }

    /**
     * 获取预同步配置
     */
    private ConfigRespThrift findPreRelease(ConfigExtParam extParam) {
        // Linear scan under the set's lock that returns the first entry whose cv equals msgCv. Any
        // exception is logged and turns into null, which the caller treats as not found.
        try {
            synchronized (preReleaseSet) {
                Iterator<ConfigRespThrift> iterator = preReleaseSet.iterator();
                while (iterator.hasNext()) {
                    ConfigRespThrift configRespThrift = iterator.next();
                    if (configRespThrift.getCv() == extParam.msgCv) {
                        return configRespThrift;
                    }
                }
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "getPreRelease error:" + e.toString());
        }
        return null;
    }

    /**
     * 清除预同步配置
     */
    private void removePreReleaseUpTo(ConfigExtParam extParam) {
        // Removal uses iterator.remove inside the synchronized block, so concurrent adds through
        // the synchronizedSet wait until the scan ends.
        try {
            LogHelper.info(TAG, "clearPreRelease start:" + preReleaseSet.size());
            synchronized (preReleaseSet) {
                Iterator<ConfigRespThrift> iterator = preReleaseSet.iterator();
                while (iterator.hasNext()) {
                    ConfigRespThrift configRespThrift = iterator.next();
                    if (configRespThrift.getCv() <= extParam.msgCv) {
                        iterator.remove();
                    }
                }
            }
            LogHelper.info(TAG, "clearPreRelease end:" + preReleaseSet.size());
        } catch (Exception e) {
            LogHelper.error(TAG, "getPreRelease error:" + e.toString());
        }
    }

    /**
     * 在预同步内存数据过多的情况下，扔掉最久的
     */
    private void trimPreRelease() {
        try {
            LogHelper.info(TAG, "clearMaxPreRelease start:" + preReleaseSet.size());
            synchronized (preReleaseSet) {
                // num is how many entries to drop so the set can take one more: size 3 gives num
                // 1, size 2 gives 0 and returns without removing anything.
                int num = preReleaseSet.size() - MAX_PRE_RELEASE_COUNT + 1;
                if (num <= 0) {
                    LogHelper.info(TAG, "clearMaxPreRelease end not over max");
                    return;
                }

                Iterator<ConfigRespThrift> iterator = preReleaseSet.iterator();
                List<Long> cvList = new ArrayList<>();
                List<Long> removeList = new ArrayList<>();
                while (iterator.hasNext()) {
                    ConfigRespThrift configRespThrift = iterator.next();
                    cvList.add(configRespThrift.getCv());
                };

                // The cvs are sorted ascending so the first num entries are the lowest versions;
                // those are the ones removed.
                Collections.sort(cvList);
                for (int i = 0; i < num; i++) {
                    removeList.add(cvList.get(i));
                }

                // A second pass removes the entries whose cv is in removeList; it compares by cv,
                // not by object identity.
                Iterator<ConfigRespThrift> iterator2 = preReleaseSet.iterator();
                while (iterator2.hasNext()) {
                    ConfigRespThrift configRespThrift = iterator2.next();
                    for (Long cv : removeList) {
                        if (cv == configRespThrift.getCv()) {
                            iterator2.remove();
                        }
                    }
                }
            }
            LogHelper.info(TAG, "clearMaxPreRelease end:" + preReleaseSet.size());
        } catch (Exception e) {
            LogHelper.error(TAG, "clearMaxPreRelease error:" + e.toString());
        }
    }

    private void cachePendingUpdate(final ConfigSyncType type, final ConfigExtParam configExtRet) {
        // Only AUTOMATIC requests with parameters are deferred; every other case returns without
        // storing anything.
        if (type != ConfigSyncType.AUTOMATIC || pendingUpdates == null || configExtRet == null) {
            return;
        }
        Long currentCv = ConfigVersion.getCurrentCv();

        // A request whose msgCv is not ahead of the current version is already satisfied and is
        // dropped.
        if (configExtRet.msgCv <= currentCv) {
            LogHelper.info(TAG, "已经是最新的cv了 type:" + type + " 参数:" + configExtRet);
            return;
        }

        ConfigExtParam last = pendingUpdates.get(ConfigSyncType.AUTOMATIC);
        // Keeps whichever request has the higher msgCv. Example: with 15 pending, a request for 14
        // is ignored, while one for 16 replaces it.
        if (last == null || last.msgCv < configExtRet.msgCv) {
            pendingUpdates.put(type, configExtRet);
            LogHelper.info(TAG, "已经有新的更新事件了 type:" + type + " 参数:" + configExtRet + " map:" + configExtRet);
        }
    }

    /**
     * Called once login-init posts INIT_SYNC_COMPLETE. It replays the deferred AUTOMATIC request
     * only if that request is still ahead of ConfigVersion.
     */
    private void retryCachedUpdate() {
        if (pendingUpdates == null) {
            return;
        }
        final ConfigExtParam lastExtParam = pendingUpdates.get(ConfigSyncType.AUTOMATIC);
        if (lastExtParam == null) {
            return;
        }
        Long currentCv = ConfigVersion.getCurrentCv();
        if (lastExtParam.msgCv <= currentCv) {
            LogHelper.info(TAG, "过期的配置更新缓存事件 最新的cv" + currentCv + "缓存的事件:" + lastExtParam);
            clearPendingUpdates();
            return;
        }
        LogHelper.info(TAG, "尝试补偿一次配置更新事件 cv:" + lastExtParam);
        // The request goes back through syncConfig, so it can join or start a shared subject; the
        // map is cleared whether the replay completes or fails.
        ConfigSyncManager.getInstance().syncConfig(ConfigSyncType.AUTOMATIC, lastExtParam)
                .subscribe(Functions.emptyConsumer(), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.warn(TAG, "cacheUpdateChangeIfNeed onError:" + lastExtParam + throwable);
                        clearPendingUpdates();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        LogHelper.info(TAG, "cacheUpdateChangeIfNeed onComplete " + lastExtParam);
                        clearPendingUpdates();
                    }
                });
    }

    private void clearPendingUpdates() {
        if (pendingUpdates == null) {
            return;
        }
        pendingUpdates.clear();
    }

    /**
     * 点餐助手 从远程增量拉取配置
     */
    Flowable<Integer> syncWaiterConfig(final ConfigExtParam extParam) {
        // Incremental fetch from the current cv limited to the waiter modules. Storage is on, and
        // isAsyncSave true writes the whole response through ConfigPreferenceCache on a pooled
        // thread.
        final long startTime = System.currentTimeMillis();
        LogHelper.info("配置测速埋点", "syncFromLsForWaiter(extParam)-从LS同步配置-start");
        ConfigSyncApi configSyncApi = NetworkManager.getService(ConfigSyncApi.class);
        long oldCv = ConfigVersion.getCurrentCv();

        Flowable<RestThriftResponse<ConfigRespThrift>> configFlowable = configSyncApi.fetchConfigs(oldCv,
                WaiterConfigHandlerRegistry.getModulesFilter());
        LogHelper.info(TAG, "开始同步配置 cv=" + oldCv + " " + extParam);
        ConfigUpdateReporter.report("点餐助手开始增量同步配置", extParam);
        return handleConfigResp(configFlowable
                .compose(ErpThriftFlowableTransformer.<ConfigRespThrift>transform()),
                extParam, WaiterConfigHandlerRegistry.create(), true, true)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        LogHelper.info("配置测速埋点", "syncFromLsForWaiter(extParam)-从LS同步配置-end,耗时：" + (System.currentTimeMillis() - startTime) + "ms");
                        resetSyncState();
                        ConfigUpdateReporter.report("点餐助手数据同步完成", extParam);
                        RxBus.getInstance().post(ConfigSyncEvent.WAITER_SYNC_COMPLETE);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        resetSyncState();
                        if (throwable instanceof ApiException) {
                            ApiException ex = (ApiException) throwable;
                            LogHelper.error(TAG, "数据同步失败 cv=" + ConfigVersion.getCurrentCv() + ",ext=" + extParam + ",msg=" + ex.getErrorMsg() + ",code=" + ex.getErrorCode(), ex.getCause());
                            ConfigUpdateReporter.reportError("点餐助手数据同步失败", extParam, throwable);
                        } else {
                            LogHelper.error(TAG, "数据同步失败 cv=" + ConfigVersion.getCurrentCv() + " " + extParam + "ex = null", throwable);
                            ConfigUpdateReporter.reportError("点餐助手数据同步失败", extParam, throwable);
                        }
                    }
                });
    }

    /**
     * 助手  从远程拉取配置
     */
    Flowable<Integer> syncWaiterConfigUpdate(final ConfigExtParam extParam) {
        // Same flow as syncWaiterConfig, but the request goes through fetchConfigsWithTimeouts;
        // loadConfigForWaiterInit uses it after parsing the cache.
        final long startTime = System.currentTimeMillis();
        LogHelper.info("配置测速埋点", "syncFromLsForWaiter(extParam)-从LS同步配置-start");
        ConfigSyncApi configSyncApi = NetworkManager.getService(ConfigSyncApi.class);
        long oldCv = ConfigVersion.getCurrentCv();

        Flowable<RestThriftResponse<ConfigRespThrift>> configFlowable = configSyncApi.fetchConfigsWithTimeouts(oldCv,
                WaiterConfigHandlerRegistry.getModulesFilter());
        LogHelper.info(TAG, "开始同步配置 cv=" + oldCv + " " + extParam);
        ConfigUpdateReporter.report("点餐助手开始增量同步配置", extParam);
        return handleConfigResp(configFlowable
                .compose(ErpThriftFlowableTransformer.<ConfigRespThrift>transform()),
                extParam, WaiterConfigHandlerRegistry.create(), true, true)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        LogHelper.info("配置测速埋点", "syncFromLsForWaiter(extParam)-从LS同步配置-end,耗时：" + (System.currentTimeMillis() - startTime) + "ms");
                        resetSyncState();
                        ConfigUpdateReporter.report("点餐助手数据同步完成", extParam);
                        RxBus.getInstance().post(ConfigSyncEvent.WAITER_SYNC_COMPLETE);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        resetSyncState();
                        if (throwable instanceof ApiException) {
                            ApiException ex = (ApiException) throwable;
                            LogHelper.error(TAG, "数据同步失败 cv=" + ConfigVersion.getCurrentCv() + ",ext=" + extParam + ",msg=" + ex.getErrorMsg() + ",code=" + ex.getErrorCode(), ex.getCause());
                            ConfigUpdateReporter.reportError("点餐助手数据同步失败", extParam, throwable);
                        } else {
                            LogHelper.error(TAG, "数据同步失败 cv=" + ConfigVersion.getCurrentCv() + " " + extParam + "ex = null", throwable);
                            ConfigUpdateReporter.reportError("点餐助手数据同步失败", extParam, throwable);
                        }
                    }
                });
    }

    /**
     * Progress is 50 as soon as a response arrives, followed by the dispatcher's own progress. A
     * null response resets the version to 0 and emits only 50, without dispatching or storing.
     */
    private Flowable<Integer> handleConfigResp(Flowable<ConfigRespThrift> configFlowable,
                                               final ConfigExtParam extParam,
                                               final ConfigDispatcher dispatcher, final boolean isStorage, boolean isAsyncSave) {
        LogHelper.info("配置测速埋点", "handleConfigResp- 解析缓存 extParam:" + extParam);
        return configFlowable
                .flatMap(new Function<ConfigRespThrift, Publisher<Integer>>() {
                    @Override
                    public Publisher<Integer> apply(ConfigRespThrift configRespThrift) throws Exception {
                        if (configRespThrift == null) {
                            LogHelper.info(TAG, "无有效返回值");
                            ConfigVersion.setCurrentCv(0L);
                            return Flowable.just(50);
                        }

                        // The cv is read before the mock swap, so an injected config is stamped
                        // with the real server version.
                        final long cv = configRespThrift.cv;

                        // 测试数据注入
                        ConfigRespThrift config = MockConfigManager.getInstance().getConfig();
                        if (config != null) {
                            config.setCv(cv);
                            configRespThrift = config;
                        }

                        try {
                            LogHelper.info(TAG, "同步配置回复 cv=" + cv + " " + extParam);
                            ConfigUpdateReporter.reportWithDesc("POS收到同步配置回复", "cv=" + cv, extParam);
                            final long beginTime = System.currentTimeMillis();
                            // This is the class of the same simple name in the impl package,
                            // called with the full response before dispatch starts; an exception
                            // it throws is caught below.
                            com.sankuai.ng.config.impl.ConfigSyncManager.getInstance().sync(configRespThrift);

                            final ConfigRespThrift finalConfigRespThrift = configRespThrift;
                            // 解析和配置分发
                            Flowable<Integer> dispatchFlowable = dispatcher.dispatchConfig(configRespThrift.getConfigsTO(), extParam)
                                    .doOnNext(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            LogHelper.info(TAG, "配置解析完成 进度=" + integer + "%，" + extParam);
                                        }
                                    })
                                    .doOnComplete(new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            LogHelper.verbose("配置拉取测速切片", "handleConfigResp 首次登录初始化解析-解析完成,耗时：" + (System.currentTimeMillis() - beginTime) + "ms");
                                        }
                                    })
                                    .doOnError(new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            LogHelper.error(TAG, "配置解析失败 cv=" + cv + " " + extParam, throwable);
                                            ConfigUpdateReporter.reportErrorWithDesc("配置解析失败", extParam, "cv=" + cv, throwable);
                                        }
                                    })
                                    .doOnComplete(new Action() {
                                        // The version is updated only after dispatch completes. A
                                        // failed dispatch leaves the old cv, so the next
                                        // incremental fetch starts again from it.
                                        @Override
                                        public void run() throws Exception {
                                            LogHelper.info("配置测速埋点", "dispatcher.dispatcher(configRespThrift.getConfigsTO(), extParam)-解析和配置分发");
                                            LogHelper.info("配置测速埋点", "更新全局配置版本号：" + cv);
                                            ConfigVersion.setCurrentCv(cv);

                                            // Persistence runs after the version update, and its
                                            // save is not awaited, so the stream can complete
                                            // before the save finishes.
                                            if (isStorage) {
                                                persistConfigAsync(extParam, finalConfigRespThrift, isAsyncSave);
                                            }

                                            LogHelper.info(TAG, "配置解析完成 cv=" + cv + " " + extParam);
                                            ConfigUpdateReporter.reportWithDesc("配置解析完成", "cv=" + cv, extParam);
                                        }
                                    });
                            // concat emits 50 first and subscribes to the dispatch stream only
                            // afterwards.
                            return Flowable.concat(Flowable.just(50), dispatchFlowable);
                        } catch (Throwable e) {
                            LogHelper.info(TAG, "配置解析异常 cv=" + cv + " " + extParam);
                            ConfigUpdateReporter.reportErrorWithDesc("POS收到数据同步异常", extParam, "cv=" + cv, e);
                            return Flowable.error(e);
                        }
                    }
                });
    }

    private void persistConfigAsync(final ConfigExtParam extParam,
                                    final ConfigRespThrift configRespThrift, boolean isAsyncSave) {
        // The non-async branch merges the response into the config that ConfigFileCache holds,
        // always using ConfigHandlerRegistry whichever dispatcher was used, then saves through
        // mergeAndSaveFileAsync.
        if (!isAsyncSave) {
            final ConfigRespThrift cacheP = ConfigFileCache.getInstance().getPreloadedConfig();
            ConfigFileCache.getInstance().mergeConfigCache(cacheP, configRespThrift, ConfigHandlerRegistry.create());
            ConfigFileCache.getInstance().mergeAndSaveFileAsync(extParam, cacheP);
        } else {
            // The async branch stores the whole response through ConfigPreferenceCache on a pooled
            // thread; errors there do not reach the sync stream.
            ThreadPools.newPooledExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ConfigUpdateReporter.reportWithDesc("POS收到同步配置回复", "异步保存文件-开始", extParam);
                    ConfigPreferenceCache.getInstance().saveConfigCache(configRespThrift);
                    ConfigUpdateReporter.reportWithDesc("POS收到同步配置回复", "异步保存文件-完成", extParam);
                    LogHelper.info("配置测速埋点", "dispatcher.dispatcher(configRespThrift.getConfigsTO(), extParam)-配置写入完成");
                }
            });
        }
    }

    /**
     * Runs under LOCK so it cannot interleave with syncConfig's check-and-set. After it, the next
     * syncConfig call always creates a new subject.
     */
    private void resetSyncState() {
        // 清空所有的更新状态
        synchronized (LOCK) {
            currentSyncSubject.set(null);
            lastSyncType.set(ConfigSyncType.NONE);
        }
    }

}
