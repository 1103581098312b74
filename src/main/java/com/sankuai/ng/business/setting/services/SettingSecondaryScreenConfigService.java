/*
 * Reports whether the secondary screen is enabled, reading the useConfig flag of its own
 * SecondaryScreenConfigStore.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.biz.pos.screen.SecondaryScreenConfigStore;
import com.sankuai.ng.business.setting.common.interfaces.screen.ISettingSecondaryScreenConfigService;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * 暴露服务
 * ISettingSecondaryScreenConfigService
 */
@ServiceInterface(interfaceClass = ISettingSecondaryScreenConfigService.class, key = "SETTING_SECONDARY_SCREEN_CONFIG_SERVICE")
public class SettingSecondaryScreenConfigService implements ISettingSecondaryScreenConfigService {
    /**
     * A package-private store created once for each service instance.
     */
    SecondaryScreenConfigStore screenManager = new SecondaryScreenConfigStore();

    @Override
    public boolean isEnabled() {
        return screenManager.isUseConfig();
    }
}
