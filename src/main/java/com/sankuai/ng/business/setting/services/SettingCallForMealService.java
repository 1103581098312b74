/*
 * Provides the call-for-meal configuration, kept in a local CallForMealStorage and completed with
 * data fetched through CallForMealApi. getCallCount takes values from CallNumberController. While
 * the stored config has not yet been marked saved, it sets the enabled flag and work mode from
 * that value. It then persists the config, and for a value of 0 it also pulls the KDS config
 * through saveCallForMealConfig before passing the value on. getCallForMealConfigObservable chains
 * on getCallCount so that the config it loads already holds those writes. getCallForMealMode turns
 * the remote call-order mode into POS, KDS or NONE through a ReplaySubject.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.callnumber.CallNumberController;
import com.sankuai.ng.business.setting.biz.pos.callformeal.CallForMealApi;
import com.sankuai.ng.business.setting.biz.pos.callformeal.CallForMealStorage;
import com.sankuai.ng.business.setting.common.interfaces.callformeal.CallForMealConfig;
import com.sankuai.ng.business.setting.common.interfaces.callformeal.CallForMealMode;
import com.sankuai.ng.business.setting.common.interfaces.callformeal.ISettingCallForMealService;
import com.sankuai.ng.business.setting.common.interfaces.callformeal.PosKdsConfig;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderModeTO;
import com.sankuai.sjst.rms.ls.kds.resp.QueryPosKdsConfigResp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.ReplaySubject;

/**
 * The annotation binds this class to ISettingCallForMealService under the given key string.
 */
@ServiceInterface(interfaceClass = ISettingCallForMealService.class, key = "KEY_SETTING_CALL_FOR_MEAL_SERVICE")
public class SettingCallForMealService implements ISettingCallForMealService {

    private static final String LOG_TAG = "SettingCallForMealService";
    public static final int DEFAULT_MODE = 0;

    /**
     * Remote source used both for the call-order mode query and for the KDS config query.
     */
    private CallForMealApi kdsRepository;
    /**
     * Local config store shared by every method here; getCallCount and saveCallForMealConfig both
     * write to it.
     */
    private CallForMealStorage configStore;

    public SettingCallForMealService() {
        kdsRepository = new CallForMealApi();
        configStore = new CallForMealStorage();
    }

    @Override
    public CallForMealConfig getCallForMealConfig() {
        LogHelper.info(LOG_TAG, "SettingCallForMealService -> getCallForMealConfig");
        // Returns the stored config as it is now, without the first-time initialization that
        // getCallCount performs, so before that has run isSaved may still be false.
        return configStore.load();
    }

    @Override
    public Observable<CallForMealConfig> getCallForMealConfigObservable() {
        // The emitted mode is ignored. The flatMap only delays the load until getCallCount has
        // initialized and saved the config, and for mode 0 has attached the KDS config. Errors
        // from that chain, such as an empty KDS config, reach this stream instead of a config.
        return getCallCount().flatMap(new Function<Integer, ObservableSource<CallForMealConfig>>() {
            @Override
            public ObservableSource<CallForMealConfig> apply(@NonNull Integer mode) throws Exception {
                CallForMealConfig config = configStore.load();
                return Observable.just(config);
            }
        });
    }

    /**
     * @description "订阅收银机的叫号模式"
     */
    @Override
    public Observable<Integer> getCallCount() {
        // Each value from CallNumberController is moved to the ThreadUtils scheduler before the
        // store is read or written.
        return ServiceLocator.getService(CallNumberController.class)
                .observeCountOnce()
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(new Function<Integer, ObservableSource<? extends Integer>>() {
                    @Override
                    public ObservableSource<? extends Integer> apply(Integer mode) throws Exception {
                        CallForMealConfig config = configStore.load();
                        // Only a config never saved before takes its defaults from the mode. For
                        // example, mode 0 gives enabled=false and workMode=1, while mode 2 gives
                        // enabled=true and workMode=0.
                        if (!config.isSaved()) {
                            //第一次初始化，服务开启关闭
                            config.setEnabled(mode != 0x0);
                            config.setWorkMode(mode == 0x0 ? 0x1 : 0x0);
                            LogHelper.info(LOG_TAG, "新设备进行叫号取餐初始化");
                        }
                        //一旦进行第一次初始化，将没有机会再次更改到期叫号机模式
                        config.setSaved(true);
                        // The config is saved on every emission, even when it was already
                        // initialized and nothing changed.
                        configStore.save(config);
                        LogHelper.info(LOG_TAG, "当前叫号模式为：" + config.getWorkMode());
                        // For mode 0 the value is emitted only after saveCallForMealConfig
                        // finishes, which stores the same config again with its KDS config
                        // attached. If that query fails, the error replaces the mode in the
                        // stream.
                        if (mode == 0x0) {
                            return saveCallForMealConfig(config).flatMap(new Function<CallForMealConfig, ObservableSource<Integer>>() {
                                @Override
                                public ObservableSource<Integer> apply(@NonNull CallForMealConfig savedConfig) throws Exception {
                                    return Observable.just(mode);
                                }
                            });
                        } else {
                            return Observable.just(mode);
                        }
                    }
                });
    }

    @Override
    public Observable<CallForMealMode> getCallForMealMode() {
        // A ReplaySubject lets a subscriber that attaches after the reply still receive the mode
        // and the completion. The request starts here, when the method is called, not when the
        // caller subscribes.
        ReplaySubject<CallForMealMode> subject = ReplaySubject.create();
        kdsRepository.getCallOrderMode()
                .subscribe(new ApiSingleObserver<CallOrderModeTO>() {
                    @Override
                    public void onApiError(ApiException e) {
                        // API errors are turned into NONE followed by completion, so callers never
                        // receive an error from this stream; the user also sees a toast.
                        LogHelper.error(LOG_TAG, "配置查询异常", e);
                        ToastUtils.show("配置查询异常");
                        subject.onNext(CallForMealMode.NONE);
                        subject.onComplete();
                    }

                    // The Disposable is not kept, so this request cannot be cancelled from this
                    // class.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CallOrderModeTO callOrderModeTO) {
                        handleMode(callOrderModeTO);
                    }

                    public void handleMode(CallOrderModeTO callOrderModeTO) {
                        // Both a null response and a null mode lead to NONE. A parsed value other
                        // than POS or KDS emits nothing, and the subject then just completes.
                        if (callOrderModeTO != null && callOrderModeTO.getMode() != null) {
                            CallForMealMode callForMealMode = CallForMealMode.parse(callOrderModeTO.getMode());
                            if (CallForMealMode.POS.equals(callForMealMode)) {
                                subject.onNext(CallForMealMode.POS);
                            } else if (CallForMealMode.KDS.equals(callForMealMode)) {
                                subject.onNext(CallForMealMode.KDS);
                            }
                        } else {
                            LogHelper.error(LOG_TAG, "查询配置mode为空");
                            subject.onNext(CallForMealMode.NONE);
                        }
                        subject.onComplete();

                    }
                });
        return subject;
    }

    /**
     * @description "保存叫号取餐配置"
     */
    @Override
    public Observable<CallForMealConfig> saveCallForMealConfig(CallForMealConfig callConfig) {
        // The KDS config query runs on the ThreadUtils scheduler and passes through
        // ErpObservableTransformer before the response is examined.
        return kdsRepository.queryKdsConfig()
                .observeOn(ThreadUtils.getScheduler())
                .compose(ErpObservableTransformer.<QueryPosKdsConfigResp>transform())
                .flatMap(new Function<QueryPosKdsConfigResp, ObservableSource<CallForMealConfig>>() {
                    @Override
                    public ObservableSource<CallForMealConfig> apply(@NonNull QueryPosKdsConfigResp queryPosKdsConfigResp) throws Exception {
                        LogHelper.info(LOG_TAG, "LS返回queryKdsConfigResp: " + queryPosKdsConfigResp.getQueryKdsConfigMessage());
                        // An empty message ends the stream with an ApiException that carries a
                        // retry prompt, and nothing is saved in that case.
                        if (StringUtils.isEmpty(queryPosKdsConfigResp.getQueryKdsConfigMessage())) {
                            LogHelper.error(LOG_TAG, "拉取到的kds叫号配置为空");
                            ApiException e = new ApiException();
                            e.errorMsg("获取叫号设置信息失败，请重试");
                            return Observable.error(e);
                        }
                        // The JSON message is parsed into PosKdsConfig and attached to the
                        // caller's own config object, which is then saved and emitted. The
                        // caller's instance is therefore changed in place.
                        PosKdsConfig kdsConfig = GsonUtils.fromJson(queryPosKdsConfigResp.getQueryKdsConfigMessage(), PosKdsConfig.class);
                        callConfig.setKdsConfig(kdsConfig);
                        configStore.save(callConfig);
                        return Observable.just(callConfig);
                    }
                });
    }
}
