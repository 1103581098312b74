/*
 * Answers lock-screen queries by reading from the SettingLockScreenConfigHelper singleton and
 * keeps no state of its own.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.biz.pos.lockscreen.SettingLockScreenConfigHelper;
import com.sankuai.ng.business.setting.common.interfaces.lockscreen.ISettingLockScreenConfigService;
import com.sankuai.ng.business.setting.common.interfaces.lockscreen.SettingLockScreenConfig;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * {@link com.sankuai.ng.business.setting.common.interfaces.lockscreen.ISettingLockScreenConfigService}的实现类
 */
@ServiceInterface(interfaceClass = ISettingLockScreenConfigService.class, key = "KEY_SETTING_LOCK_SCREEN_SERVICE")
public class SettingLockScreenConfigService implements ISettingLockScreenConfigService {

    @Override
    public boolean isLockScreenEnabled() {
        // The enabled flag is read through its own helper getter rather than taken from the object
        // that getLockScreenConfig returns.
        return SettingLockScreenConfigHelper.INSTANCE.getLockScreenEnable();
    }

    /**
     * 获取锁屏设置
     *
     * @return 锁屏设置
     */
    @Override
    public SettingLockScreenConfig getLockScreenConfig() {
        // Each call asks the helper again and keeps no copy here.
        return SettingLockScreenConfigHelper.INSTANCE.getSettingLockScreenConfig();
    }

}
