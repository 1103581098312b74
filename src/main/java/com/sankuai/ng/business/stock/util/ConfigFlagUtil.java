/*
 * Reports whether the stock switch in the default business config is enabled, reading it through
 * ServiceLocator inside NullSafeUtils.getOrDefault with Boolean.FALSE passed as the fallback.
 */
package com.sankuai.ng.business.stock.util;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;

public final class ConfigFlagUtil {

    public static boolean isConfigEnabled() {
        Boolean configEnabled = NullSafeUtils.getOrDefault(
            () -> {
                IConfigService configService = ServiceLocator.getService(IConfigService.class);
                BusinessConfig2 businessConfig = configService.getBusinessConfig().getDefaultConfig();
                return businessConfig.getStockSwitch().isEnabled();
            },
            Boolean.FALSE);
        return configEnabled;
    }

}
