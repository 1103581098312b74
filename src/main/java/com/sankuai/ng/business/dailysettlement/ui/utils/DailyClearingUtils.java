/*
 * Reads two feature switches, manual clearing and forced clearing, from the default business
 * configuration found through ServiceLocator. Each method walks the same chain: the config
 * service, then its business config, then the default config, then the specific setting. If any
 * link in that chain is null, the method returns false, so a device whose configuration has not
 * loaded reports the feature as off.
 */
package com.sankuai.ng.business.dailysettlement.ui.utils;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.ForceDailyClearingConfig;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ManualDailyClearingSetting;

public class DailyClearingUtils {
    /**
     * 是否开启手动清机
     */
    public static boolean isManualDailyClearingOn() {
        // The lookup is repeated on every call and nothing is cached, so the result follows the
        // current configuration.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            return false;
        }
        ConfigQueryService configQueryService = configService.getBusinessConfig();
        if (configQueryService == null) {
            return false;
        }
        BusinessConfig2 businessConfig = configQueryService.getDefaultConfig();
        if (businessConfig == null) {
            return false;
        }
        ManualDailyClearingSetting manualDailyClearingSetting = businessConfig.getManualDailyClearing();
        if (manualDailyClearingSetting == null) {
            return false;
        }
        // This setting is read as a public field, while the forced-clearing switch below is read
        // through a getter.
        return manualDailyClearingSetting.manualDailyClearing;
    }

    /**
     * 是否开启强制清机
     */
    public static boolean isClearingFeatureOn() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            return false;
        }
        ConfigQueryService configQueryService = configService.getBusinessConfig();
        if (configQueryService == null) {
            return false;
        }
        BusinessConfig2 businessConfig = configQueryService.getDefaultConfig();
        if (businessConfig == null) {
            return false;
        }
        ForceDailyClearingConfig forceClearingConfig = businessConfig.getForceDailyClearing();
        if (forceClearingConfig == null) {
            return false;
        }
        // This is the last link of the chain; only a non-null ForceDailyClearingConfig can make
        // the result true.
        return forceClearingConfig.getForceDailyClearingSwitch();
    }
}
