/*
 * Holds the asset-charge configuration passed to ConfigHolder under the ASSET_CHARGE event and
 * answers whether a named asset switch is on. getInstance hands out one shared instance, built on
 * first use by the nested holder class. getSwitchValue reads the current held config and scans its
 * per-store asset list by name.
 */
package com.sankuai.ng.config.impl.assetCharge;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.crmAsset.CrmAssetConfig;
import com.sankuai.ng.config.sdk.crmAsset.PoiAssetConfig;

import java.util.List;

public class CrmAssetConfigProvider extends ConfigHolder<CrmAssetConfig> implements com.sankuai.ng.config.sdk.crmAsset.CrmAssetConfigProvider {

    private static final String LOG_TAG = "CrmAssetConfigProvider";

    /**
     * An asset counts as switched on only when its asset type equals 1; any other type reads as
     * off.
     */
    private static final int SWITCH_ON_VALUE = 1;

    public CrmAssetConfigProvider() {
        super(ConfigUpdateEvent.ASSET_CHARGE);
    }

    public static CrmAssetConfigProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        static final CrmAssetConfigProvider INSTANCE = new CrmAssetConfigProvider();
    }

    @Override
    public CrmAssetConfig getCrmAssetConfig() {
        return this.get();
    }

    @Override
    public boolean getSwitchValue(String type, boolean defaultValue) {
        CrmAssetConfig crmAssetConfig = this.get();
        // No config yet, or no name to search for, gives the caller's default instead of false.
        if (crmAssetConfig == null || type == null) {
            LogHelper.warn(LOG_TAG, "isSwitchOnByType() config is null or type is null");
            return defaultValue;
        }

        List<PoiAssetConfig> assetSettings = crmAssetConfig.getPoiAssetConfigList();
        if (CollectionUtils.isEmpty(assetSettings)) {
            LogHelper.warn(LOG_TAG, "isSwitchOnByType() assetSettings is empty");
            return defaultValue;
        }

        // Null entries are skipped, and the first entry whose asset name matches decides the
        // result. For example, entries with types 1 and then 0 under the same name give true.
        for (PoiAssetConfig poiAssetConfig : assetSettings) {
            if (poiAssetConfig != null && StringUtils.contentEquals(type, poiAssetConfig.getAssetName())) {
                return SWITCH_ON_VALUE == poiAssetConfig.getAssetType();
            }
        }

        // Reached when no entry matches the name, so the caller's default applies here too.
        LogHelper.warn(LOG_TAG, "isSwitchOnByType() cannot find crmAssetSetting");
        return defaultValue;
    }


}
