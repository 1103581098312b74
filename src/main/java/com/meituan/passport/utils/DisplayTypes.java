/*
 * Picks a display type from the first DisplayTypeProvider registered under
 * app_display_type_provider, and lets the passport alternate-display setting override it.
 */
package com.meituan.passport.utils;

import com.meituan.passport.PassportConfig;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.meituan.library.DisplayTypeProvider;
import com.sankuai.meituan.serviceloader.ServiceLoaderManager;

import java.util.List;

public class DisplayTypes {

    public static int getDisplayType() {
        List<DisplayTypeProvider> services = ServiceLoaderManager.getServicesWithArgs(DisplayTypeProvider.class,
                "app_display_type_provider", new Object[0]);
        int displayType = 0;
        // A provider value of 1 wins outright; otherwise alternate display forces 2. For example,
        // a provider returning 3 gives 2 with alternate display on and 3 with it off; with no
        // provider the result is 0 or 2.
        if (!ListUtils.isEmpty(services) && services.size() > 0) {
            DisplayTypeProvider provider = services.get(0);
            if (provider != null) {
                displayType = provider.getDisplayType();
                if (displayType == 1) {
                    return displayType;
                }
            }
        }
        if (PassportConfig.isAlternateDisplay()) {
            displayType = 2;
        }
        return displayType;
    }
}
