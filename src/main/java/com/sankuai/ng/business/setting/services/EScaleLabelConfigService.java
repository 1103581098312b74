/*
 * Reads and saves the electronic scale label configuration through AppConfigApi. getConfig maps
 * the returned JSON string to an EScaleLabelConfig, falling back to DEFAULT_CONFIG, and saveConfig
 * serializes a config with GsonUtils and sends it in an EScaleLabelReq.
 */
package com.sankuai.ng.business.setting.services;

import android.text.TextUtils;

import com.sankuai.ng.business.setting.base.net.api.AppConfigApi;
import com.sankuai.ng.business.setting.base.net.bean.EScaleLabelReq;
import com.sankuai.ng.business.setting.common.interfaces.scalelabel.EScaleLabelConfig;
import com.sankuai.ng.business.setting.common.interfaces.scalelabel.IEScaleLabelConfigService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 获取/保存电子秤配置业务层Service
 */
@ServiceInterface(interfaceClass = IEScaleLabelConfigService.class, key = "KEY_SETTING_E_SCALE_LABEL_CONFIG_SERVICE")
public class EScaleLabelConfigService implements IEScaleLabelConfigService {

    /**
     * The class's simple name, used as the log tag.
     */
    private static final String TAG = EScaleLabelConfigService.class.getSimpleName();


    /**
     * 获取电子秤配置
     *
     * @return 电子秤配置
     */
    @Override
    public Observable<EScaleLabelConfig> getConfig() {
        // Queries group Device with key label_scale_config; ErpObservableTransformer is applied
        // before map, which receives the resulting String.
        return NetworkManager.getService(AppConfigApi.class)
                .queryAppConfig("Device", "label_scale_config")
                .compose(ErpObservableTransformer.transform())
                .map(new Function<String, EScaleLabelConfig>() {

                    @Override
                    public EScaleLabelConfig apply(String json) throws Exception {
                        // Empty JSON, a parse exception or a null parse result all end in
                        // DEFAULT_CONFIG, so this map never emits null; a parse error is only
                        // logged.
                        EScaleLabelConfig config = null;
                        try {
                            if (!TextUtils.isEmpty(json)) {
                                config = GsonUtils.fromJson(json, EScaleLabelConfig.class);
                            }
                        } catch (Exception e) {
                            LogHelper.warn(TAG, "convert EScaleLabelConfig occur exception.", e);
                        }
                        if (config == null) {
                            config = DEFAULT_CONFIG;
                        }
                        return config;

                    }

                });
    }

    /**
     * 保存电子秤配置
     *
     * @param config 要保存的电子秤配置
     * @return 是否保存成功
     */
    @Override
    public Observable<Boolean> saveConfig(EScaleLabelConfig config) {
        // Returns null, not an Observable, for a null config or an empty JSON string, so callers
        // must check before subscribing.
        if (config == null) {
            return null;
        }
        String json = GsonUtils.toJson(config);
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        // The save request is sent only when the returned Observable is subscribed.
        return NetworkManager.getService(AppConfigApi.class)
                .saveScaleLabelConfig(new EScaleLabelReq(json))
                .compose(ErpObservableTransformer.transform());
    }
}
