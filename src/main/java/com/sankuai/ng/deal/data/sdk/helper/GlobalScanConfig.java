/*
 * Holds two process-wide flags in static fields: the global scan switch and the sticky flag. Each
 * has a plain getter and setter. loadFromConfig refreshes both: the switch comes from the default
 * business config's global scan setting, and is false when the config or the setting is absent.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

public final class GlobalScanConfig {
    private static boolean scanSwitchOn;
    private static boolean stickyEnabled;

    private GlobalScanConfig() {}

    public static void setScanSwitchOn(boolean on) {
        scanSwitchOn = on;
    }

    public static boolean isScanSwitchOn() {
        return scanSwitchOn;
    }

    public static boolean isStickyEnabled() {
        return stickyEnabled;
    }

    public static void setStickyEnabled(boolean enabled) {
        stickyEnabled = enabled;
    }

    public static void loadFromConfig() {
        BusinessConfig2 config = DealDataService.getConfigService().getBusinessConfig().getDefaultConfig();
        if (config != null && config.getGlobalScanSetting() != null) {
            scanSwitchOn = config.getGlobalScanSetting().isOpen();
        } else {
            scanSwitchOn = false;
        }
        // The sticky flag is cleared on every load, whatever the config says, so a value set
        // earlier through setStickyEnabled does not survive a reload.
        stickyEnabled = false;
    }
}
