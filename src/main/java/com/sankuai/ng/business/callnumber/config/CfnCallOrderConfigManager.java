/*
 * Keeps the current call-order setting in a process-wide singleton and coordinates syncing it from
 * three sources: login, a manual request, or a pushed setting. syncConfig picks the pipeline by
 * source and feeds its result into a replaying processor that is shared, under LOCK, with any
 * caller arriving while that sync is unfinished. The fetch and successful push pipelines clear the
 * shared slot when they end. Each successful path goes through applySetting, which stores the
 * setting in memory and in CfnLocalSettingStore and may post an update event on RxBus.
 */
package com.sankuai.ng.business.callnumber.config;

import com.sankuai.ng.business.callnumber.api.CallOrderApi;
import com.sankuai.ng.business.callnumber.config.event.CfnConfigChangeEvent;
import com.sankuai.ng.business.callnumber.config.event.CfnSettingUpdateEvent;
import com.sankuai.ng.business.callnumber.config.event.CfnTvConfigEvent;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpFlowableTransformer;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;
import com.sankuai.sjst.rms.ls.kds.bo.KdsCallOrderConfig;
import com.sankuai.sjst.rms.ls.kds.bo.KdsPosConfig;
import com.sankuai.sjst.rms.ls.kds.bo.KdsTVConfig;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.ReplayProcessor;

import java.util.concurrent.atomic.AtomicReference;

public class CfnCallOrderConfigManager {

    private static final String TAG = "CfnCallOrderConfigManager" ;

    private static final Object LOCK = new Object();



    /**
     * Volatile so getSetting and hasSetting on other threads see the latest value written by
     * applySetting; null until a setting has been applied.
     */
    private volatile CallOrderSetting setting;

    /**
     * Holds the processor of the sync in flight; replaced only under LOCK and reset to null by
     * clearSyncProcessor.
     */
    private AtomicReference<FlowableProcessor<Integer>> syncProcessor = new AtomicReference<>();

    /**
     * Obtained once when the singleton is built and shared by the login and manual fetches.
     */
    private final CallOrderApi callOrderApi = NetworkManager.getService(CallOrderApi.class);

    private CfnCallOrderConfigManager(){

    }

    public static CfnCallOrderConfigManager getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public CallOrderSetting getSetting() {
        return setting;
    }

    public boolean hasSetting(){
        return null != setting;
    }

    /**
     * 加载本地存储的配置
     */
    public CallOrderSetting loadLocalSetting() {
        return CfnLocalSettingStore.getInstance().load();
    }


    /**
     * 同步方法， 可能是不同的入口触发， 会有短时间内多次调用
     * 返回自定义Flowable, 采用ReplayProcessor
     *
     * @param source
     * @param preLoaded MNS同步时使用的配置数据
     */
    public Flowable<Integer> syncConfig(CfnConfigSyncSource source, CallOrderSetting preLoaded) {
        // 如果sync正在进行中，直接返回processor
        FlowableProcessor<Integer> processor;
        // Check and replace happen under one lock so two callers cannot both start a sync; a later
        // caller gets the running processor even when its source or preLoaded differs, and those
        // arguments are then ignored.
        synchronized (LOCK) {
            processor = syncProcessor.get();
            // A stored processor that has already completed or failed counts as not in progress,
            // so a new sync starts even if the slot was not cleared.
            if (isSyncInProgress(processor)) {
                Logger.info(TAG, "[method syncCfnConfig] " + source);
                return processor;
            }
            // ReplayProcessor lets callers who subscribe after the value was emitted still receive
            // 100 and the end signal; toSerialized makes its calls thread-safe.
            processor = ReplayProcessor.<Integer>create().toSerialized();
            syncProcessor.set(processor);
        }

        // Subscribing happens outside the lock; the processor is returned at once and receives the
        // result whenever the chosen pipeline emits.
        if (CfnConfigSyncSource.MNS == source) {
            this.syncFromMns(preLoaded).subscribe(processor);
        } else if (CfnConfigSyncSource.LOGIN == source) {
            this.syncOnLogin().subscribe(processor);
        } else if (CfnConfigSyncSource.MANUAL == source) {
            this.syncManually().subscribe(processor);
        }

        return processor;
    }

    /**
     * 登陆初始化同步时调用
     */
    private Flowable<Integer> syncOnLogin() {

        // 缓存数据存在情况下先加载缓存，类似先查询本地缓存中数据
        applySetting(loadLocalSetting(), false);

        // The cached setting is applied first without an event so readers have values before the
        // network answers; the fetch is then resubscribed up to 3 times after any error, and only
        // the last failure reaches the processor.
        Flowable<Integer> flowable = fetchSetting(this.callOrderApi.fetchCallOrderSetting().retry(3L, new Predicate<Throwable>() {
            @Override
            public boolean test(Throwable throwable) throws Exception {
                return throwable != null ? true : false;
            }
        }), false);
        return flowable;
    }

    /**
     * 手动同步配置
     */
    private Flowable<Integer> syncManually() {
        // No cached preload and no retry; a fetched setting is applied with an update event.
        return fetchSetting(this.callOrderApi.fetchCallOrderSetting(), true);
    }


    /**
     * @param entityFlowable
     * @param manual         是否为手动同步
     */
    private Flowable<Integer> fetchSetting(Flowable<ApiResponse<CallOrderSetting>> entityFlowable, final boolean manual) {
        // The response stream is composed into a stream of CallOrderSetting; a null entity becomes
        // an error whose message names the manual or login path, and a non-null one is applied
        // with an update event and yields 100. Clearing on both completion and error lets the next
        // syncConfig call start a fresh sync.
        final Flowable<Integer> syncObservable = entityFlowable
                .compose(ErpFlowableTransformer.<CallOrderSetting>transform())
                .flatMap(new Function<CallOrderSetting, Publisher<Integer>>() {
                    @Override
                    public Publisher<Integer> apply(CallOrderSetting entity) throws Exception {

                        Flowable<Integer> result;
                        if(null == entity){
                            String message = manual ? "手动" : "登录";
                            result = Flowable.error(new Exception(message + " 同步配置失败，配置数据为空"));
                        }else{
                            applySetting(entity, true);
                            result = Flowable.just(100);
                        }
                        return result;
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        clearSyncProcessor();
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        clearSyncProcessor();
                    }
                });

        return syncObservable;
    }


    /**
     * 使用mns推送的配置进行同步
     *
     * @param mnsConfig
     */
    private Flowable<Integer> syncFromMns(final CallOrderSetting mnsConfig) {
        Flowable<Integer> result;




        // A null push fails at once; this error path has no clear step, so the stored processor
        // stays set but finished, and isSyncInProgress then reports it as not running.
        if (null == mnsConfig) {
            result = Flowable.error(new Exception("mns同步配置失败，配置数据为空"));
        } else {
            // doOnComplete runs when just(100) completes, after 100 has been passed on toward the
            // processor, so the setting is applied and then the slot cleared before the processor
            // itself completes.
            result = Flowable.just(100).doOnComplete(new Action() {
                @Override
                public void run() throws Exception {
                    applySetting(mnsConfig, true);
                }
            }).doOnComplete(new Action() {
                @Override
                public void run() throws Exception {
                    clearSyncProcessor();
                }
            }).doOnError(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    clearSyncProcessor();
                }
            });
        }

        return result;
    }

    /**
     * 同步流处理完毕后主动清空syncProcessor
     */
    private void clearSyncProcessor() {
        // Shares LOCK with syncConfig so clearing cannot interleave with the check-and-set of a
        // new processor.
        synchronized (LOCK) {
            this.syncProcessor.set(null);
        }
    }

    /**
     * 应用配置并存储到本地
     * @param notifyChange 是否发送配置更新事件
     */
    public synchronized void applySetting(CallOrderSetting setting, boolean notifyChange) {
        // Synchronized on the instance rather than LOCK, so concurrent applies run one at a time;
        // a null setting is ignored and leaves memory, storage and listeners untouched.
        if (setting != null) {
            this.setting = setting;
            CfnLocalSettingStore.getInstance().save(setting);
            if (notifyChange) {
                RxBus.getInstance().post(new CfnSettingUpdateEvent());
            }
        }
    }


    /**
     * 发送配置事件
     */
    public void postEvent(CfnConfigChangeEvent event) {
        RxBus.getInstance().post(event);
    }


    /**
     * 处理KDS推送的叫号配置
     */
    public void handleKdsCallOrderConfig(KdsCallOrderConfig kdsCallOrderConfig) {
        // 目前不做处理
    }

    public void postTvConfig(KdsTVConfig tvConfig) {

        // A null TV config posts nothing.
        if (null != tvConfig) {
            RxBus.getInstance().post(new CfnTvConfigEvent(tvConfig));
        }

    }

    public void handleKdsPosConfig(KdsPosConfig posConfig) {
        // 目前不做处理
    }

    /**
     * sync 是否进行中
     * @param processor
     */
    static boolean isSyncInProgress(FlowableProcessor<Integer> processor){
        // True only for a non-null processor that has neither completed nor failed.
        return null != processor && !processor.hasComplete() && !processor.hasThrowable();
    }

    /**
     * Selects the pipeline in syncConfig: LOGIN preloads the cache and retries, MANUAL fetches
     * once, MNS applies the passed preLoaded setting without a request.
     */
    public enum CfnConfigSyncSource {
        LOGIN,
        MNS,
        MANUAL
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, once and
     * thread-safely.
     */
    private static class InstanceHolder{
        static final CfnCallOrderConfigManager INSTANCE = new CfnCallOrderConfigManager();
    }

}
