/*
 * Keeps one process-wide set of remotely fetched configs current through the Horn SDK. init
 * configures Horn, enables debug mode outside prod and stage, and fills the business and A/B
 * configs from Horn's cache; refresh then registers network listeners with merchant and device
 * parameters. Both paths go through ConfigListener, which parses the JSON into the config's own
 * class and inflates the long-lived instance, so callers keep one reference and see updates in
 * place.
 */
package com.sankuai.ng.business.common.horn;

import android.content.Context;

import com.meituan.android.common.horn.Horn;
import com.meituan.android.common.horn.HornConfiguration;
import com.meituan.android.common.horn.HornListener;
import com.meituan.android.common.horn.extra.sharkpush.SharkPushClient;
import com.meituan.android.common.horn.extra.sharkpush.SharkPushManager;
import com.meituan.android.common.horn.extra.uuid.UuidManager;
import com.meituan.android.common.horn.extra.uuid.UuidProvider;
import com.sankuai.ng.business.common.util.SystemUtil;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 动态配置中心
 */
public final class HornConfigCenter {

    private static final String TAG = "HornConfigCenter";

    /**
     * Eagerly created singleton; the private constructor leaves getInstance as the way in.
     */
    private static final HornConfigCenter INSTANCE = new HornConfigCenter();

    /**
     * 业务配置
     */
    public final BusinessConfig businessConfig = new BusinessConfig();

    public final AbTestConfig abTestConfig = new AbTestConfig();

    /**
     * MRN配置
     */
    public final MrnFmpAndroidNgWaiterConfig mrnFmpConfig = new MrnFmpAndroidNgWaiterConfig();

    public static HornConfigCenter getInstance() {
        return INSTANCE;
    }

    private HornConfigCenter() {
    }

    public void init(Context context) {
        Horn.init(context, new HornConfiguration() {

            @Override
            public UuidProvider uuidProvider() {
                return UuidManager.getInstance().getProvider();
            }

            @Override
            public SharkPushClient sharkPushClient() {
                return SharkPushManager.getInstance().getProvider();
            }
        });

        // Debug flags mirror the environment: true outside prod and stage, false inside. The MRN
        // config gets a flag here but is neither read from cache nor registered below.
        Horn.debug(context, !SystemUtil.isProdOrStageEnv());
        Horn.debug(context, businessConfig.name(), !SystemUtil.isProdOrStageEnv());
        Horn.debug(context, abTestConfig.name(), !SystemUtil.isProdOrStageEnv());
        Horn.debug(context, mrnFmpConfig.name(), !SystemUtil.isProdOrStageEnv());
        // Seeds from Horn's local cache at once by calling onChanged directly with availability
        // true; a cached string that fails to parse is logged and leaves the current values.
        new ConfigListener(businessConfig, true).onChanged(true, Horn.accessCache(businessConfig.name()));
        new ConfigListener(abTestConfig, true).onChanged(true, Horn.accessCache(abTestConfig.name()));
        LogHelper.debug(TAG, "init");
    }

    public void refresh(Context context) {
        Map<String, Object> hornParam = buildHornParams(context);
        // Each call registers new listeners under the same names; network results arrive through
        // ConfigListener with fromCache false.
        Horn.register(businessConfig.name(), new ConfigListener(businessConfig, false), hornParam);
        Horn.register(abTestConfig.name(), new ConfigListener(abTestConfig, false), hornParam);
        LogHelper.debug(TAG, String.format("refresh with: %s", hornParam));
    }

    private Map<String, Object> buildHornParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("rms_merchant", UserCenter2.getInstance8().getMerchantNo());
        params.put("rms_username", UserCenter2.getInstance8().getUserName());
        params.put("rms_version", AppInfo.version);
        params.put("rms_mac", AppInfo.mac);
        params.put("device_model", AppInfo.model);
        params.put("rms_android_id", SystemUtil.getAndroidId(context));
        // The tenant id is converted to a string; the other values are put in as returned.
        params.put("tenant_id", String.valueOf(UserCenter2.getInstance8().getTenantId()));
        return params;
    }

    private static class ConfigListener implements HornListener {

        private final HornConfig config;
        private final boolean fromCache;

        ConfigListener(HornConfig config, boolean fromCache) {
            this.config = config;
            this.fromCache = fromCache;
        }

        /**
         * A false first argument only logs and keeps the current values.
         */
        @Override
        public void onChanged(boolean b, String s) {
            if (!b) {
                LogHelper.error(TAG, String.format("Horn config: %s onChanged not available", config.name()));
                return;
            }

            LogHelper.debug(TAG, String.format("%s from %s, config: %s", config.name(), fromCache ? "cache" : "network", s));
            HornConfig hornConfig = null;
            try {
                // Parsing into config.getClass() produces an object of the same runtime class, so
                // BusinessConfig.inflate's instanceof check passes. A thrown exception is logged
                // and handled like a null result, which returns without changing anything.
                hornConfig = GsonUtils.fromJson(s, config.getClass());
            } catch (Exception e) {
                LogHelper.error(TAG, "Config parsed failed", e);
            }

            if (hornConfig == null) {
                return;
            }

            // Values are copied into the existing object because the fields holding these configs
            // are final and cannot be replaced.
            config.inflate(hornConfig);
        }
    }
}
