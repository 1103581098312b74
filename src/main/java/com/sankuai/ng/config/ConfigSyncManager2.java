/*
 * Runs the login-time config sync as one shared progress stream. startSync either hands back the
 * stream already running or starts a new one. startLoginInit does the work: it reads the preloaded
 * cache, calls the login-init API with the cached cv, merges the answer into the cache and parses
 * it through a ConfigDispatcher. Progress values go into a ReplayProcessor held in syncProcessor,
 * so callers that join late still see every value from the start. The slot is emptied under LOCK
 * when the flow completes or fails, which lets the next startSync begin a fresh run.
 */
package com.sankuai.ng.config;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpThriftFlowableTransformer;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.config.events.ConfigSyncEvent;
import com.sankuai.ng.config.localsync.ConfigSyncApi;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.login.to.LoginInitResp;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.ReplayProcessor;

import org.reactivestreams.Publisher;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 配置同步管理类（登录初始化）
 * <p>
 * 能力：
 * 1.单例：同一时间只能有一次同步，同步期间的新请求复用当前流程
 * 2.监听：使用ReplayProcessor，同步期间新进来的订阅也能收到完整进度
 */
public final class ConfigSyncManager2 {
    private static final String TAG = "ConfigSyncManagerV2";
    /**
     * Guards the check-and-replace of syncProcessor in startSync and the clearing in
     * clearProcessor, so two callers cannot both start a run.
     */
    private static final Object LOCK = new Object();

    /**
     * Holds the running sync's processor, or null when idle; a completed or errored processor left
     * here also counts as idle.
     */
    private AtomicReference<FlowableProcessor<Integer>> syncProcessor = new AtomicReference<>();

    private ConfigSyncManager2() {
    }

    public static ConfigSyncManager2 getInstance() {
        // The nested holder is initialized on the first getInstance call, so the instance is
        // created lazily under the JVM's class-initialization rules.
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        static final ConfigSyncManager2 INSTANCE = new ConfigSyncManager2();
    }

    /**
     * 是否使用缓存文件-默认true
     */
    boolean isUseCache() {
        // Reads a stored setting and falls back to true when it was never written.
        return SettingManager.getInstance().getBoolean("config_sync_use_cache", true);
    }

    /**
     * 同步流程是否空闲
     */
    boolean isSyncIdle() {
        // 只要有在执行的流程，就是活跃的
        return !isProcessorActive(syncProcessor.get());
    }

    /**
     * 结束流程
     */
    void finishSync() {
        try {
            // 完成当前流程
            syncProcessor.get().onComplete();
            clearProcessor();
        } catch (Exception e) {
            LogHelper.error(TAG, "resetLoginInit error", e);
        }
    }

    // ======================================= 开始流程 =======================================

    /**
     * 登录初始化+操作接口
     */
    Flowable<Integer> startSync(final ConfigSyncType type, final ConfigExtParam param) {
        final FlowableProcessor<Integer> processor;
        synchronized (LOCK) {
            FlowableProcessor<Integer> processor1 = syncProcessor.get();
            // A run that has neither completed nor failed is shared: the caller gets the same
            // processor and, through replay, all progress emitted so far.
            if (isProcessorActive(processor1)) {
                // 复用现在的流程
                LogHelper.info(TAG, "init:  开始同步配置(复用现在的流程) type=" + type + " " + param);
                ConfigUpdateReporter.reportWithDesc("POS开始同步配置(复用现在的流程)", "type=" + type, param);
                return processor1;
            }
            // toSerialized keeps signals from different upstream threads from overlapping at
            // subscribers, and ReplayProcessor keeps every value for later subscribers.
            processor = ReplayProcessor.<Integer>create().toSerialized();
            syncProcessor.set(processor);
        }

        // 开始流程
        startLoginInit(param).subscribe((FlowableSubscriber<Integer>) processor);
        return processor;
    }

    private static boolean isProcessorActive(FlowableProcessor<Integer> processor) {
        return processor != null && !processor.hasComplete() && !processor.hasThrowable();
    }

    // ================= login =================

    /**
     * login接口
     */
    public Flowable<Integer> startLoginInit(final ConfigExtParam param) {
        LogHelper.info(TAG, "init: " +
                (param.needUpdateConfig ? "二次登录-无需处理配置" : "首次登录-需要处理配置")
        );
        final long startTime = System.currentTimeMillis();
        // The API service is looked up once per call and used later, inside the flatMap step.
        final ConfigSyncApi syncApi = NetworkManager.getService(ConfigSyncApi.class);
        final String traceId = param.traceId;
        ConfigUpdateReporter.reportWithDesc("POS_CONFIG_SYNC_START", "开始登录初始化", param);

        // Starts from a dummy item, so the cache read happens when the flow is subscribed and not
        // when startLoginInit is called.
        return Flowable.just(0)
                .map(new Function<Integer, ConfigRespWrapper>() {
                    @Override
                    public ConfigRespWrapper apply(final Integer num) throws Exception {
                        // 提取缓存
                        ConfigRespThrift configRespThrift = ConfigFileCache.getInstance().getPreloadConfigCache();
                        if (configRespThrift != null) {
                            ConfigUpdateReporter.reportWithDesc("开始初始化配置拉取", "缓存不为空", param);
                            LogHelper.info(TAG, "init: 缓存不为空,cv是：" + configRespThrift.cv);
                        } else {
                            LogHelper.info(TAG, "init: 缓存为空");
                            ConfigUpdateReporter.reportWithDesc("开始初始化配置拉取", "缓存为空", param);
                        }
                        LogHelper.info(TAG, "init:  获取缓存完成 耗时 " + (System.currentTimeMillis() - startTime));
                        // RxJava 2 does not allow a map to return null, so a cache miss travels
                        // inside the wrapper and is unwrapped in the next step.
                        return new ConfigRespWrapper(configRespThrift);
                    }
                })
                .flatMap(new Function<ConfigRespWrapper, Publisher<Integer>>() {
                    @Override
                    public Publisher<Integer> apply(ConfigRespWrapper configRespWrapper) throws Exception {
                        final ConfigRespThrift configRespThrift = configRespWrapper.getResponse();
                        // Without a cache the request asks from cv 0. This value is also stored as
                        // the current cv before the request goes out.
                        final long cv = configRespThrift != null ? configRespThrift.getCv() : 0;
                        final long requestStart = System.currentTimeMillis();
                        ConfigVersion.setCurrentCv(cv);
                        LogHelper.info(TAG, "init:  开始同步配置 cv=" + cv + " " + param);
                        ConfigUpdateReporter.reportWithDesc("POS_CONFIG_SYNC_LS_START", "拉取配置", param);

                        // 登录并初始化配置信息
                        return syncApi.fetchLoginInit(cv, ConfigHandlerRegistry.getModulesFilter(), traceId)
                                .compose(ErpThriftFlowableTransformer.transform())
                                .flatMap(new Function<LoginInitResp, Publisher<Integer>>() {
                                    @Override
                                    public Publisher<Integer> apply(LoginInitResp resp) throws Exception {
                                        final long elapsed = System.currentTimeMillis() - requestStart;
                                        long parseStart = System.currentTimeMillis();
                                        LogHelper.info(TAG, "init: 接口完成,耗时：" + elapsed + "ms");
                                        ConfigUpdateReporter.reportWithDesc("POS_CONFIG_SYNC_LS_END", "拉取配置成功", param);

                                        // A response with config goes on to parsing. A missing
                                        // config is accepted only when needUpdateConfig is set, in
                                        // which case the run ends at 100 without parsing;
                                        // otherwise the run fails.
                                        if (resp.getConfig() != null) {
                                            // 在子线程日志
                                            ThreadPools.newPooledExecutor().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    LogHelper.debug("配置拉取测速切片", "异步写入日志（异步）-开始");
                                                    long start = System.currentTimeMillis();
                                                    // Serializing the full response to JSON runs on a
                                                    // pooled thread, so parsing goes ahead on the
                                                    // current thread without waiting for it.
                                                    LogHelper.info(TAG, GsonUtils.toJson(resp));
                                                    LogHelper.debug("配置拉取测速切片", "异步写入日志（异步）-结束，耗时-" + (System.currentTimeMillis() - start) + "ms");
                                                }
                                            });

                                            ConfigRespThrift sourceResp;
                                            try {
                                                // When a cache was loaded, the server answer is
                                                // merged into it with a fresh handler registry;
                                                // without a cache, the answer is parsed as is.
                                                sourceResp = configRespThrift != null
                                                        // 如果有缓存，需要走合并
                                                        ? ConfigFileCache.getInstance().mergeConfigCache(
                                                                configRespThrift,
                                                                resp.getConfig(),
                                                                ConfigHandlerRegistry.create()
                                                        )
                                                        : resp.getConfig();
                                            } catch (Exception e) {
                                                // 这个可以走降级逻辑（删除缓存然后走普通接口）
                                                LogHelper.info(TAG, "init: 合并异常，走降级方案", e);
                                                // A failed merge drops every cached file and hands
                                                // the whole run to ConfigSyncManager.loginInit,
                                                // whose progress then feeds this flow instead.
                                                ConfigFileCache.getInstance().clearAllCaches();
                                                return ConfigSyncManager.getInstance().loginInit(param);
                                            }

                                            LogHelper.info(TAG, "init: 开始解析数据 耗时：" + (System.currentTimeMillis() - parseStart));
                                            // A new dispatcher from ConfigHandlerRegistry.create()
                                            // parses the chosen response, and its progress,
                                            // starting at 50, becomes this run's progress.
                                            return parseConfig(
                                                    Flowable.just(sourceResp),
                                                    param,
                                                    ConfigHandlerRegistry.create()
                                            );
                                        } else {
                                            if (param.needUpdateConfig) {
                                                // 这个是二次登录的特殊情况，说明不用拉数据了
                                                return Flowable.just(100);
                                            }
                                            return Flowable.error(new Exception("登录初始化没有拉取到配置"));
                                        }
                                    }
                                });
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // 完结，释放流程
                        clearProcessor();
                        // clearProcessor above runs before completion reaches the processor, so by
                        // the time subscribers see completion, a new startSync already starts a
                        // fresh run.
                        final long now = System.currentTimeMillis();
                        LogHelper.info(TAG, "init: 整体完成,总计耗时：" + (now - startTime) + "ms");
                        ThreadPools.newPooledExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                // The completion event is posted from a pooled thread, so RxBus
                                // delivery happens apart from the thread finishing the sync.
                                RxBus.getInstance().post(ConfigSyncEvent.INIT_SYNC_COMPLETE);
                            }
                        });
                        LogHelper.info(TAG, "init:  事件发送：" + (System.currentTimeMillis() - now) + "ms");
                        ConfigUpdateReporter.reportWithDesc("POS_CONFIG_UPDATE", "配置整体完成", param);
                        ConfigUpdateReporter.reportOperations("POS_CONFIG_UPDATE", "配置整体完成", param, null);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // 异常，释放流程
                        clearProcessor();
                        // For an ApiException, its message, code and cause are logged; other
                        // errors are logged whole.
                        if (e instanceof ApiException) {
                            final ApiException apiException = (ApiException) e;
                            LogHelper.error(TAG, "登录初始化失败 cv=" + ConfigVersion.getCurrentCv() + ""
                                    + ",msg=" + apiException.getErrorMsg() + ",code=" + apiException.getErrorCode(), apiException.getCause());
                        } else {
                            LogHelper.error(TAG, "登录初始化失败 cv=" + ConfigVersion.getCurrentCv() + "" + "ex = null", e);
                        }
                        ConfigUpdateReporter.reportErrorWithDesc("POS_CONFIG_UPDATE", param, "POS数据同步失败", e);
                        ConfigUpdateReporter.reportOperations("POS_CONFIG_UPDATE", "POS数据同步失败", param, e);
                    }
                });
    }

    // ======================================= 公共方法 =======================================

    private Flowable<Integer> parseConfig(final Flowable<ConfigRespThrift> configFlow, final ConfigExtParam param,
                                          final ConfigDispatcher dispatcher) {
        return configFlow.flatMap(new Function<ConfigRespThrift, Publisher<Integer>>() {
            @Override
            public Publisher<Integer> apply(final ConfigRespThrift resp) throws Exception {
                // startTime times the whole parse. Progress for one response is 50 and then the
                // dispatcher's 50-100 values: with three affected modules the run emits 50, 66,
                // 83, 100, and with none it emits 50, 100.
                final long startTime = System.currentTimeMillis();
                // Read up front, so the same cv is used for logging, reporting and the final
                // version update.
                final long cv = resp.cv;
                try {
                    LogHelper.info(TAG, "同步配置回复 cv=" + cv + " " + param);
                    // The response is first handed to
                    // com.sankuai.ng.config.impl.ConfigSyncManager.sync, and then its ConfigsTO is
                    // dispatched to the modules; a throw from either is caught below and turned
                    // into an error flow.
                    ConfigUpdateReporter.reportWithDesc("POS收到同步配置回复", "cv=" + cv, param);
                    // 同步配置数据
                    com.sankuai.ng.config.impl.ConfigSyncManager.getInstance().sync(resp);
                    // 开始解析
                    Flowable<Integer> parseFlow = dispatcher.dispatchConfig(resp.getConfigsTO(), param)
                            .doOnNext(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer progress) throws Exception {
                                    LogHelper.info(TAG, "配置解析完成 进度=" + progress + "%，" + param);
                                }
                            }).doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable t) throws Exception {
                                    LogHelper.error(TAG, "配置解析失败 cv=" + cv + " " + param, t);
                                    ConfigUpdateReporter.reportErrorWithDesc("配置解析失败", param, "cv=" + cv, t);
                                }
                            }).doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    // The current cv advances to the response's cv only after
                                    // every affected module has parsed, so a failed parse leaves
                                    // the cv set before the request. The cache file is then merged
                                    // and saved asynchronously.
                                    long costTime = System.currentTimeMillis() - startTime;
                                    LogHelper.info(TAG, "配置解析完成 cv=" + cv + " " + param + " 耗时 " + costTime);
                                    // 解析完成后再更新cv
                                    ConfigVersion.setCurrentCv(cv);
                                    // 合并并保存缓存
                                    ConfigFileCache.getInstance().mergeAndSaveFileAsync(param, resp);
                                    ConfigUpdateReporter.reportWithDesc("配置解析完成", "cv=" + cv, param);
                                }
                            });
                    // 先发出50%进度，后面接解析进度（50-100）
                    return Flowable.concat(Flowable.just(50), parseFlow);
                } catch (Throwable t) {
                    // Exceptions thrown while setting up the parse become an error flow instead of
                    // escaping the flatMap function.
                    LogHelper.info(TAG, "配置解析异常 cv=" + cv + " " + param);
                    ConfigUpdateReporter.reportErrorWithDesc("POS收到数据同步异常", param, "cv=" + cv, t);
                    return Flowable.error(t);
                }
            }
        });
    }

    private void clearProcessor() {
        synchronized (LOCK) {
            // Only empties the slot; the processor itself is not completed here.
            syncProcessor.set(null);
        }
    }

}
