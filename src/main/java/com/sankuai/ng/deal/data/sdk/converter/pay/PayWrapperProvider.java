/*
 * Builds and caches PayConfigWrapper groups from the pay config repository and serves lookups by
 * pay number, config or first-level code. gatherWrappers reads all configs and groups those that
 * PayHelper marks as system-attr-one under their first-level code. Every other config gets its own
 * wrapper keyed by pay number, and then the whole map is swapped into wrapperCache. Lookups
 * rebuild the cache when it is empty, and a pay-related config update event rebuilds it and posts
 * a NotifyEvent.
 */
package com.sankuai.ng.deal.data.sdk.converter.pay;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigRepository;
import com.sankuai.ng.deal.common.events.NotifyEvent;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 如果一个支付对接的是多家bank，
 * 则按第一级码聚合成一个支付。
 */
public final class PayWrapperProvider implements PayWrapperSource {

    private static final String LOG_TAG = "PayWrapperProvider";

    private static final String PAY_NO_PREFIX = "payNo=";

    private static final String FIRST_LEVEL_CODE_PREFIX = "firstLevelCode=";

    /**
     * Holds an unmodifiable map that is replaced as a whole on each rebuild, so readers see either
     * the old grouping or the new one, never a half-built map.
     */
    private final AtomicReference<Map<String, PayConfigWrapper>> wrapperCache = new AtomicReference<>(Collections.emptyMap());

    private PayConfigRepository configSource;

    /**
     * Private, so the only instance is the one InstanceHolder creates with the repository from
     * DealDataService.
     */
    private PayWrapperProvider(PayConfigRepository configSource) {
        this.configSource = configSource;

        RxBus.getInstance().observe(ConfigUpdateEvent.class)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleEvent((ConfigUpdateEvent) o);
                    }

                    public void handleEvent(ConfigUpdateEvent payEvent) throws Exception {
                        if (payEvent == null) {
                            return;
                        }

                        // Only the PAY, ON_CREDIT, PAY_STATE and GROUP_BUY_STATE updates refresh
                        // the wrappers. The rebuild happens before the NotifyEvent is posted, so
                        // listeners that read wrappers then see the new map.
                        switch (payEvent) {
                            case PAY:
                            case ON_CREDIT:
                            case PAY_STATE:
                            case GROUP_BUY_STATE:
                                //刷新包装列表
                                gatherWrappers(getPayConfigs());
                                //通知支付配置已刷新
                                RxBus.getInstance().post(new NotifyEvent());
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    public static PayWrapperProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }


    // --------------------------------- ↓↓ override method

    @Override
    public List<PayConfig> getPayConfigs() {
        // Copies the repository's result so callers may change the list.
        return new ArrayList<>(configSource.findAll());
    }

    @Nullable
    @Override
    public PayConfig findPayConfig(Integer no) {
        return configSource.findPayConfig(no);
    }

    @Override
    public List<PayConfigWrapper> getWrappers() {
        // An empty cache triggers a full rebuild. With no configs at all, the rebuilt map stays
        // empty, so every call rebuilds again.
        if (CollectionUtils.isEmpty(wrapperCache.get().values())) {
            return gatherWrappers(getPayConfigs());
        }

        // 返回副本给外部，外部修改不影响缓存
        return new ArrayList<>(wrapperCache.get().values());
    }

    @Override
    public PayConfigWrapper findWrapperByNo(int no) {
        // Resolves the number to a config through the repository, then looks up the wrapper that
        // config was grouped into. A number with no config yields null.
        return findWrapperByConfig(findPayConfig(no));
    }

    @Override
    public PayConfigWrapper findWrapperByKey(String key) {
        if (CollectionUtils.isEmpty(wrapperCache.get().values())) {
            getWrappers();
        }

        // The key is treated as a first-level code, so only grouped wrappers can match; configs
        // keyed by pay number are not found this way.
        return wrapperCache.get().get(buildFirstLevelKey(key));
    }

    @Override
    public PayConfigWrapper findWrapperByConfig(PayConfig config) {
        if (config == null) {
            return null;
        }

        if (CollectionUtils.isEmpty(wrapperCache.get().values())) {
            getWrappers();
        }

        // Recomputes the same key that gatherWrappers used, so a config resolves to its group even
        // when it is not the group's first entry.
        boolean isSystemAttrOne = PayHelper.isSystemAttrOne(config);
        String key = buildWrapperKey(config, isSystemAttrOne);
        return wrapperCache.get().get(key);
    }

    //--------------------------------- ↓↓ inner method

    private List<PayConfigWrapper> gatherWrappers(Collection<PayConfig> configList) {
        LogHelper.info(LOG_TAG, "gatherBankPay(...)");

        Map<String, PayConfigWrapper> wrapperMaps = new LinkedHashMap<>();
        if (!CollectionUtils.isEmpty(configList)) {

            for (PayConfig config : configList) {
                if (config == null) {
                    continue;
                }

                // 判断是否为需按一级码聚合的银行支付
                boolean isSystemAttrOne = PayHelper.isSystemAttrOne(config);

                // 可能有很多个，需要聚合
                String key = buildWrapperKey(config, isSystemAttrOne);

                if (isSystemAttrOne) {
                    if (wrapperMaps.get(key) != null) {
                        // 已存在，修改
                        LogHelper.info(LOG_TAG, "gatherBankPay(...)... find bankPay key=" + key + " and gather...");
                        wrapperMaps.get(key).addConfig(config);
                    } else {
                        // 不存在，插入
                        wrapperMaps.put(key, new PayConfigWrapper(config));
                    }
                } else {
                    // Ungrouped configs overwrite one another if two share a pay number, and the
                    // later one wins.
                    wrapperMaps.put(key, new PayConfigWrapper(config));
                }
            }
        }

        // 更新缓存
        this.wrapperCache.set(Collections.unmodifiableMap(wrapperMaps));

        return new ArrayList<>(wrapperMaps.values());
    }

    /**
     * Example: a grouped config with first-level code X gets firstLevelCode=X, and an ungrouped
     * config numbered 12 gets payNo=12. The prefixes keep the two key spaces apart.
     */
    private String buildWrapperKey(PayConfig config, boolean isOne) {
        if (config == null) {
            return "";
        }

        if (isOne) {
            return buildFirstLevelKey(config.getFirstLevelCode());
        } else {
            return PAY_NO_PREFIX + config.getNo();
        }
    }

    private String buildFirstLevelKey(String code) {
        return FIRST_LEVEL_CODE_PREFIX + code;
    }

    /**
     * Holder idiom: the instance, and with it the event subscription, is created on the first
     * getInstance call.
     */
    private static class InstanceHolder {
        static final PayWrapperProvider INSTANCE = new PayWrapperProvider(DealDataService.getInstance().getPayConfigRepository());
    }
}
