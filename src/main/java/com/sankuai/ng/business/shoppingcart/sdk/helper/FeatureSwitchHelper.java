/*
 * Decides whether the dish full-name switch in the default business config is on. One fixed app
 * code turns it off outright. Otherwise the config is read inside a NullSafeUtils getter with
 * false as the default, and a missing config or option also yields false.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ShowDishFullNameOption;

public final class FeatureSwitchHelper {

    public static boolean isCustomFlagEnabled() {
        // This app code returns false before any config service lookup happens.
        if (AppInfo.appCode == 58) {
            return false;
        }
        // false is the default value handed to getOrDefault alongside the getter.
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter() {

            @Override
            public Object get() {
                return readSwitch();
            }

            // Only a present option whose switch is set yields true.
            public Boolean readSwitch() {
                BusinessConfig2 businessConfig = ServiceLocator.getService(IConfigService.class)
                                                              .getBusinessConfig().getDefaultConfig();
                if (businessConfig == null) {
                    return false;
                }
                ShowDishFullNameOption showDishFullNameOption = businessConfig.getShowDishFullName();
                return showDishFullNameOption != null && showDishFullNameOption.isShowDishFullNameSwitch();
            }
        }, false);
    }
}
