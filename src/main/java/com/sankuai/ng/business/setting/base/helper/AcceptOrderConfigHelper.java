/*
 * Singleton that loads and saves order-acceptance settings from several sources: scan-code,
 * pre-order, per-platform, third-party applet and merchant group. Each operation returns an RxJava
 * Observable. Transfer objects are turned into AcceptOrderConfigVO by the overloaded toConfigVO,
 * and the save methods build requests from a VO. Every successful load or save writes its result
 * into a shared ConcurrentHashMap under a fixed key ("SCAN_CODE", "PRE_ORDER",
 * "THIRD_ORDER_SNACK", "WM_GROUP") or under the platform string, and getCachedConfig reads it
 * back. The writes happen in doOnNext, so nothing reaches the cache until a caller subscribes and
 * the request emits.
 */
package com.sankuai.ng.business.setting.base.helper;

import androidx.annotation.NonNull;

import com.sankuai.ng.business.setting.base.net.api.AcceptOrderConfigApi;
import com.sankuai.ng.business.setting.base.net.api.ButtonConfigApi;
import com.sankuai.ng.business.setting.base.net.api.WmGroupConfigApi;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.AcceptOrderConfigsTO;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.PreOrderConfigsReq;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.PreOrderConfigsTO;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.QueryWmGroupConfigsReq;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.SaveWmGroupConfigsReq;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.ScanCodeOrderConfigsTO;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.WmGroupConfigTO;
import com.sankuai.ng.business.setting.base.net.bean.buttonconfig.ButtonConfigReq;
import com.sankuai.ng.business.setting.base.net.bean.buttonconfig.ButtonConfigResponse;
import com.sankuai.ng.business.setting.base.net.enums.AcceptOrderModeEnum;
import com.sankuai.ng.business.setting.base.net.enums.AcceptOrderProduceEnum;
import com.sankuai.ng.business.setting.base.net.enums.PreparationModeEnum;
import com.sankuai.ng.business.setting.common.interfaces.config.AcceptOrderConfigVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.NotifyKitchenType;
import com.sankuai.ng.config.sdk.business.OrderAutomationConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 接单配置助手
 * 统一管理扫码接单、预约接单、外卖接单等配置的加载和保存
 *
 */
public class AcceptOrderConfigHelper {

    /** 日志标签 */
    private static final String LOG_TAG = "AcceptOrderConfigHelper";
    /** 默认通知厨房时间（秒） */
    private static final int DEFAULT_NOTIFY_KITCHEN_TIME = 30;
    /** 一分钟的秒数 */
    private static final int ONE_MINUTE_SECONDS = 60;
    /** 第三方小程序接单配置 key */
    private static final String THIRD_PARTY_RECEIVE_ORDER_KEY = "thirdPartyAppletReceiveOrder";

    /** 配置缓存，key为平台名，value为配置对象 */
    private final Map<String, Object> configCache;
    /** 接单配置API */
    private final AcceptOrderConfigApi orderConfigApi;
    /** 商户组配置API */
    private final WmGroupConfigApi wmGroupApi;
    /** 配置服务 */
    private final IConfigService configService;

    /**
     * 单例实例
     */
    public static AcceptOrderConfigHelper getInstance() {
        // Holder idiom: InstanceHolder is initialised on first access, and JVM class
        // initialisation builds exactly one instance without explicit locking.
        return InstanceHolder.INSTANCE;
    }

    /**
     * The network APIs and the config service are resolved once here. configService is treated as
     * possibly null, and the third-party methods check it before every use.
     */
    private AcceptOrderConfigHelper() {
        this.configCache = new ConcurrentHashMap<>();
        this.orderConfigApi = NetworkManager.getService(AcceptOrderConfigApi.class);
        this.wmGroupApi = NetworkManager.getService(WmGroupConfigApi.class);
        this.configService = ServiceLocator.getService(IConfigService.class);
    }

    /**
     * 单例持有器
     *
     */
    private static final class InstanceHolder {
        private static final AcceptOrderConfigHelper INSTANCE = new AcceptOrderConfigHelper();
    }

    /**
     * 获取缓存配置
     *
     * @param key 配置key
     * @return 缓存的配置对象，不存在时返回 null
     */
    public Object getCachedConfig(String key) {
        // The return type is Object because entry types differ by key: "SCAN_CODE" holds a
        // ScanCodeOrderConfigsTO, while the other keys this class writes hold AcceptOrderConfigVO.
        // The caller must cast according to the key.
        return configCache.get(key);
    }

    /**
     * 加载扫码接单配置
     *
     * @return 扫码接单配置的 Observable
     */
    public Observable<ScanCodeOrderConfigsTO> loadScanCodeConfigs() {
        // Unlike the other loaders, the received transfer object is cached as is, with no VO
        // conversion.
        return orderConfigApi.getScanCodeOrderConfigs()
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<ScanCodeOrderConfigsTO>() {
                    @Override
                    public void accept(ScanCodeOrderConfigsTO to) throws Exception {
                        updateCache("SCAN_CODE", to);
                    }

                });
    }

    /**
     * 保存扫码接单配置
     *
     * @param configs 扫码接单配置
     * @return 操作结果
     */
    public Observable<Boolean> saveScanCodeConfigs(final ScanCodeOrderConfigsTO configs) {
        // The emitted Boolean is not inspected. Any emission caches the configs the caller passed,
        // not data returned by the server.
        return orderConfigApi.saveAutoAcceptOrderConfigs(configs)
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        updateCache("SCAN_CODE", configs);
                    }

                });
    }

    /**
     * 加载预约接单配置
     *
     * @return 预约接单配置的 Observable
     */
    public Observable<AcceptOrderConfigVO> loadPreOrderConfigs() {
        // The pre-order transfer object is converted through the PreOrderConfigsTO overload of
        // toConfigVO before being cached under "PRE_ORDER".
        return orderConfigApi.getPreOrderConfigs()
                .compose(ErpObservableTransformer.transform())
                .map(new Function<PreOrderConfigsTO, AcceptOrderConfigVO>() {
                    @Override
                    public AcceptOrderConfigVO apply(@NonNull PreOrderConfigsTO to) throws Exception {
                        return toConfigVO(to);
                    }
                })
                .doOnNext(new Consumer<AcceptOrderConfigVO>() {
                    @Override
                    public void accept(AcceptOrderConfigVO vo) throws Exception {
                        updateCache("PRE_ORDER", vo);
                    }

                });
    }

    /**
     * 保存预约接单配置
     *
     * @param config 预约接单配置VO
     * @return 操作结果
     */
    public Observable<Boolean> savePreOrderConfigs(final AcceptOrderConfigVO config) {
        // Notify fields are added only when automatic making is on, and the pre-notify time only
        // when notification is not immediate. Example: autoPlaceOrder true, immediateNotify false
        // and time 1800 send PRE_BOOK with 1800. With autoPlaceOrder false, neither notify field
        // is set on the request.
        PreOrderConfigsReq req = new PreOrderConfigsReq();
        req.setPreOdAutoAcceptOrder(config.isAutoAccept()
                ? AcceptOrderModeEnum.AUTO.mode
                : AcceptOrderModeEnum.MANUAL.mode);
        req.setPreOdAutoMake(config.isAutoPlaceOrder()
                ? AcceptOrderProduceEnum.AUTO.mode()
                : AcceptOrderProduceEnum.MANUAL.mode());

        if (config.isAutoPlaceOrder()) {
            req.setPreOdImmediatelyNotifyKitchen(config.isImmediateNotify()
                    ? PreparationModeEnum.IMMEDIATELY.mode
                    : PreparationModeEnum.PRE_BOOK.mode);

            if (!config.isImmediateNotify()) {
                req.setPreOdPreNotifyTime(config.getNotifyKitchenTime());
            }
        }

        // On emission the caller's VO, not the request object, is cached under "PRE_ORDER".
        return orderConfigApi.savePreOrderConfigs(req)
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        updateCache("PRE_ORDER", config);
                    }

                });
    }

    /**
     * 加载平台接单配置
     *
     * @param platform 平台标识
     * @return 平台接单配置的 Observable
     */
    public Observable<AcceptOrderConfigVO> loadAcceptOrderConfigs(final String platform) {
        // The platform string is both the API parameter and the cache key. A null platform would
        // make the ConcurrentHashMap put throw.
        return orderConfigApi.getPlatformAcceptOrderConfigs(platform)
                .compose(ErpObservableTransformer.transform())
                .map(new Function<AcceptOrderConfigsTO, AcceptOrderConfigVO>() {
                    @Override
                    public AcceptOrderConfigVO apply(@NonNull AcceptOrderConfigsTO to) throws Exception {
                        return toConfigVO(to);
                    }
                }).doOnNext(new Consumer<AcceptOrderConfigVO>() {
                    @Override
                    public void accept(AcceptOrderConfigVO vo) throws Exception {
                        // Any platform other than "MT" has its tips flag forced off before
                        // caching. For "MT" the flag keeps whatever a new VO holds, because
                        // toConfigVO does not set it.
                        if (!"MT".equals(platform)) {
                            vo.setShowAutoTips(false);
                        }
                        updateCache(platform, vo);
                    }

                });
    }

    /**
     * 保存平台接单配置
     *
     * @param platform 平台标识
     * @param config   接单配置VO
     * @return 操作结果
     */
    public Observable<Boolean> saveAcceptOrderConfigs(final String platform, final AcceptOrderConfigVO config) {
        // Unlike the pre-order save, every field is sent whatever autoPlaceOrder or
        // immediateNotify say. The notify time is widened to long seconds.
        AcceptOrderConfigsTO to = AcceptOrderConfigsTO.builder()
                .confirmMode(config.isAutoAccept()
                        ? AcceptOrderModeEnum.AUTO
                        : AcceptOrderModeEnum.MANUAL)
                .autoDishPreparationOnOrderConfirmed(config.isAutoPlaceOrder())
                .dishPreparationMode(config.isImmediateNotify()
                        ? PreparationModeEnum.IMMEDIATELY
                        : PreparationModeEnum.PRE_BOOK)
                .preBookOrderNotificationDurationInSecond((long) config.getNotifyKitchenTime())
                .build();
        // Whatever the server returns is replaced by true, and the caller's VO is cached under the
        // platform key.
        return orderConfigApi.savePlatformAcceptOrderConfigs(platform, to)
                .compose(ErpObservableTransformer.transform())
                .map(new Function<Object, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Object o) throws Exception {
                        return true;
                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        updateCache(platform, config);
                    }

                });

    }


    /**
     * 保存自动接单提示配置，并返回更新提示开关后的接单配置
     *
     * @param platform  平台标识
     * @param showTips  是否显示提示
     * @return 接单配置VO的 Observable
     */
    public Observable<AcceptOrderConfigVO> loadAutoTipsConfig(final String platform, final boolean showTips) {
        // Despite its name, this method saves. It sends a request built with only
        // showConfirmOrderHint set, then returns a VO holding the new flag.
        AcceptOrderConfigsTO to = AcceptOrderConfigsTO.builder()
                .showConfirmOrderHint(showTips)
                .build();
        return orderConfigApi.savePlatformAcceptOrderConfigs(platform, to)
                .compose(ErpObservableTransformer.transform())
                .map(new Function<Object, AcceptOrderConfigVO>() {
                    @Override
                    public AcceptOrderConfigVO apply(@NonNull Object o) throws Exception {
                        // A cached VO is changed in place, so the cached entry carries the new
                        // flag without calling updateCache. When nothing is cached, a new VO is
                        // returned but not stored.
                        Object obj = getCachedConfig(platform);
                        AcceptOrderConfigVO vo = null;
                        if (obj == null) {
                            vo =new AcceptOrderConfigVO();
                        } else {
                            vo = (AcceptOrderConfigVO) obj;
                        }
                        vo.setShowAutoTips(showTips);
                        return vo;
                    }
                });
    }

    /**
     * 更新缓存
     *
     * @param key   配置key
     * @param value 配置对象
     */
    private void updateCache(String key, Object value) {
        // Overwrites any earlier entry for the key. ConcurrentHashMap rejects null keys and
        // values, so a null here throws NullPointerException.
        LogHelper.info(LOG_TAG, "update config successfully, platform=" + key);
        configCache.put(key, value);
    }

    /**
     * 将 AcceptOrderConfigsTO 转换为 AcceptOrderConfigVO
     *
     * @param to 接单配置TO对象
     * @return 接单配置VO对象
     */
    private AcceptOrderConfigVO toConfigVO(AcceptOrderConfigsTO to) {
        // A null transfer object gives a default VO instead of null. This matters because an
        // RxJava 2 map function must not return null.
        AcceptOrderConfigVO vo = new AcceptOrderConfigVO();
        if (to == null) {
            return vo;
        }

        vo.setAutoAccept(to.isAutoAcceptOrder());
        vo.setAutoPlaceOrder(to.isAutoMakeOrder());
        vo.setImmediateNotify(to.isImmediatePrepareDish());
        vo.setNotifyKitchenTime(to.notifyKitchenTime());

        return vo;
    }

    /**
     * 将 PreOrderConfigsTO 转换为 AcceptOrderConfigVO
     *
     * @param to 预约接单配置TO对象
     * @return 接单配置VO对象
     */
    private AcceptOrderConfigVO toConfigVO(PreOrderConfigsTO to) {
        // Same shape as the AcceptOrderConfigsTO overload, but the notify time comes from the
        // pre-order field getPreOdPreNotifyTime.
        AcceptOrderConfigVO vo = new AcceptOrderConfigVO();
        if (to == null) {
            return vo;
        }

        vo.setAutoAccept(to.isAutoAcceptOrder());
        vo.setAutoPlaceOrder(to.isAutoMakeOrder());
        vo.setImmediateNotify(to.isImmediateNotify());
        vo.setNotifyKitchenTime(to.getPreOdPreNotifyTime());

        return vo;
    }

    /**
     * 保存第三方接单配置
     *
     * @param config 接单配置VO
     * @return 操作结果
     */
    public Observable<Boolean> saveThirdPartyReceiveOrder(final AcceptOrderConfigVO config) {
        // Every link from the service down to the settings must exist. Otherwise false is emitted
        // at once and no request is sent.
        if (configService == null || configService.getBusinessConfig() == null ||
                configService.getBusinessConfig().getSettings() == null) {
            return Observable.just(Boolean.FALSE);
        }
        OrderAutomationConfig orderConfig = configService.getBusinessConfig().getSettings();
        ButtonConfigReq req = new ButtonConfigReq();
        req.records = new ArrayList<>();
        ButtonConfigReq.Record record = new ButtonConfigReq.Record();
        // The record's identity and version come from the current settings: recordId from
        // receiveOrderTime() and dataVersion from receiveOrderType(), narrowed to int.
        record.recordId = orderConfig.receiveOrderTime();
        record.objectKey = THIRD_PARTY_RECEIVE_ORDER_KEY;
        record.dataVersion = (int) orderConfig.receiveOrderType();
        record.fields = new ArrayList<>();
        // Booleans are sent as "1" or "0". The notify mode is sent as the numeric type of
        // NotifyKitchenType, and the time as a decimal string of getNotifyKitchenTime.
        record.fields.add(new ButtonConfigReq.RecordField("autoReceiveOrder", config.isAutoAccept() ? "1" : "0"));
        record.fields.add(new ButtonConfigReq.RecordField("autoCreateOrder", config.isAutoPlaceOrder() ? "1" : "0"));
        NotifyKitchenType notifyKitchenType = config.isImmediateNotify() ? NotifyKitchenType.IMMEDIATELY : NotifyKitchenType.BEFORE_PICK_UP;
        record.fields.add(new ButtonConfigReq.RecordField("notifyKitchenType", String.valueOf(notifyKitchenType.getType())));
        record.fields.add(new ButtonConfigReq.RecordField("notifyKitchenTime", String.valueOf(config.getNotifyKitchenTime())));
        req.records.add(record);


        // ButtonConfigApi is looked up on each call rather than held in a field like the other
        // APIs.
        return NetworkManager.getService(ButtonConfigApi.class).saveButtonConfig(req)
                .compose(ErpObservableTransformer.transform())
                .map(new Function<ButtonConfigResponse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ButtonConfigResponse response) throws Exception {
                        // The save counts as successful only when the response's dataVersions
                        // holds an entry with the thirdPartyAppletReceiveOrder object key. Then
                        // the VO is cached and true is emitted; otherwise false is emitted and the
                        // cache is left alone.
                        for (ButtonConfigResponse.MetaRecordDataVersion map : response.dataVersions) {
                            if (THIRD_PARTY_RECEIVE_ORDER_KEY.equals(map.objectKey)) {
                                updateCache("THIRD_ORDER_SNACK", config);
                                return true;
                            }
                        }
                        return false;
                    }
                });
    }

    /**
     * 加载第三方接单配置，无配置时使用默认值
     *
     * @return 接单配置VO的 Observable
     */
    public Observable<AcceptOrderConfigVO> loadThirdPartyDefaults() {
        // Makes no network call. It builds a VO from the local business config on the io scheduler
        // and caches it under "THIRD_ORDER_SNACK" on each subscription.
        return Observable.create(new ObservableOnSubscribe<AcceptOrderConfigVO>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<AcceptOrderConfigVO> emitter) throws Exception {
                AcceptOrderConfigVO vo = new AcceptOrderConfigVO();
                vo.setShowAutoTips(false);

                // Fallback when settings are missing: auto accept, auto make and immediate notify
                // all on, with DEFAULT_NOTIFY_KITCHEN_TIME of 30 seconds.
                if (configService == null || configService.getBusinessConfig() == null ||
                        configService.getBusinessConfig().getSettings() == null) {
                    vo.setAutoAccept(true);
                    vo.setAutoPlaceOrder(true);
                    vo.setImmediateNotify(true);
                    vo.setNotifyKitchenTime(DEFAULT_NOTIFY_KITCHEN_TIME);
                } else {
                    OrderAutomationConfig orderConfig = configService.getBusinessConfig().getSettings();
                    vo.setAutoAccept(orderConfig.autoReceiveOrder());
                    vo.setAutoPlaceOrder(orderConfig.thirdPartyAppletReceiveOrder());
                    // Immediate notification is true only when the configured type is
                    // NotifyKitchenType.IMMEDIATELY. Any other type means a notify time before
                    // pickup.
                    vo.setImmediateNotify(NotifyKitchenType.IMMEDIATELY == orderConfig.notifyKitchenType());
                    vo.setNotifyKitchenTime(orderConfig.notifyKitchenTime());
                }

                updateCache("THIRD_ORDER_SNACK", vo);
                emitter.onNext(vo);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 加载商户组配置
     *
     * @return 接单配置VO的 Observable
     */
    public Observable<AcceptOrderConfigVO> loadWmGroupConfigs() {
        // These three keys are the ones the WmGroupConfigTO overload of toConfigVO switches on and
        // the ones saveWmGroupConfigs writes.
        List<String> configKeys = Arrays.asList(
                "autoAcceptOrderSetting",
                "autoOrderSetting",
                "preOrderNotifyTimeSetting"
        );
        return wmGroupApi.queryWmGroupConfigs(new QueryWmGroupConfigsReq(configKeys))
                .compose(ErpObservableTransformer.transform())
                .map(new Function<List<WmGroupConfigTO>, AcceptOrderConfigVO>() {
                    @Override
                    public AcceptOrderConfigVO apply(@NonNull List<WmGroupConfigTO> configs) throws Exception {
                        return toConfigVO(configs);
                    }
                }).doOnNext(new Consumer<AcceptOrderConfigVO>() {
                    @Override
                    public void accept(AcceptOrderConfigVO vo) throws Exception {
                        updateCache("WM_GROUP", vo);
                    }
                });
    }

    /**
     * 将 WmGroupConfigTO 列表转换为 AcceptOrderConfigVO
     *
     * @param configs 商户组配置TO列表
     * @return 接单配置VO对象
     */
    private AcceptOrderConfigVO toConfigVO(List<WmGroupConfigTO> configs) {
        // A null or empty list gives a default VO. Entries with no items are skipped, and keys
        // other than the three handled below leave the VO unchanged.
        AcceptOrderConfigVO vo = new AcceptOrderConfigVO();
        if (CollectionUtils.isEmpty(configs)) {
            return vo;
        }

        for (WmGroupConfigTO to : configs) {
            if (CollectionUtils.isEmpty(to.getConfigItemInfoList())) {
                continue;
            }

            switch (to.getConfigKey()) {
                case "autoAcceptOrderSetting":
                    // Only the first item's value is read. "1" means on, and anything else,
                    // including the "2" the save method writes, means off.
                    vo.setAutoAccept("1".equals(
                            to.getConfigItemInfoList().get(0).getValue()));
                    break;

                case "autoOrderSetting":
                    vo.setAutoPlaceOrder("1".equals(
                            to.getConfigItemInfoList().get(0).getValue()));
                    break;

                case "preOrderNotifyTimeSetting":
                    for (WmGroupConfigTO.Value value : to.getConfigItemInfoList()) {
                        String key = value.getItemKey();
                        String val = value.getValue();
                        // Items are matched by item key, so their order inside
                        // "preOrderNotifyTimeSetting" does not matter.
                        if ("preOrderNotifyTime".equals(key)) {
                            vo.setImmediateNotify("1".equals(val));
                        } else if ("time".equals(key) && !StringUtils.isEmpty(val)) {
                            // 服务端以分钟存储，本地以秒为单位
                            vo.setNotifyKitchenTime(Integer.parseInt(val) * ONE_MINUTE_SECONDS);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        return vo;
    }

    /**
     * 保存商户组配置
     *
     * @param config 接单配置VO
     * @return 操作结果
     */
    public Observable<Boolean> saveWmGroupConfigs(final AcceptOrderConfigVO config) {
        // Builds the three groups read by loadWmGroupConfigs. Booleans are encoded as "1" for on
        // and "2" for off.
        List<WmGroupConfigTO> configs = new ArrayList<>();

        WmGroupConfigTO.Value autoAcceptValue = new WmGroupConfigTO.Value();
        autoAcceptValue.setItemKey("autoAcceptOrder");
        autoAcceptValue.setValue(
                config.isAutoAccept() ? "1" : "2");
        configs.add(new WmGroupConfigTO(
                "autoAcceptOrderSetting",
                Collections.singletonList(autoAcceptValue)
        ));

        WmGroupConfigTO.Value autoOrderValue = new WmGroupConfigTO.Value();
        autoOrderValue.setItemKey("autoOrder");
        autoOrderValue.setValue(
                config.isAutoPlaceOrder() ? "1" : "2");
        configs.add(new WmGroupConfigTO(
                "autoOrderSetting",
                Collections.singletonList(autoOrderValue)
        ));

        WmGroupConfigTO.Value immedeateNotifyValue = new WmGroupConfigTO.Value();
        immedeateNotifyValue.setItemKey("preOrderNotifyTime");
        immedeateNotifyValue.setValue(
                config.isImmediateNotify() ? "1" : "2");
        WmGroupConfigTO.Value preOrderNotifyTimeValue = new WmGroupConfigTO.Value();
        preOrderNotifyTimeValue.setItemKey("time");
        // Seconds become minutes by integer division, so 1800 gives "30" while 90 gives "1". The
        // remainder is lost, and 90 reads back as 60 seconds.
        preOrderNotifyTimeValue.setValue(String.valueOf(
                config.getNotifyKitchenTime() / ONE_MINUTE_SECONDS));
        configs.add(new WmGroupConfigTO(
                "preOrderNotifyTimeSetting",
                Arrays.asList(
                        immedeateNotifyValue,
                        preOrderNotifyTimeValue
                )
        ));

        SaveWmGroupConfigsReq req = new SaveWmGroupConfigsReq(configs);
        // The server response is replaced by true, and the caller's VO is cached under "WM_GROUP".
        return wmGroupApi.saveWmGroupConfigs(req)
                .compose(ErpObservableTransformer.transform())
                .map(new Function<Object, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Object o) throws Exception {
                        return true;
                    }
                })
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object libLinkGoodsSkuTO) throws Exception {
                        updateCache("WM_GROUP", config);
                    }

                });
    }

}
