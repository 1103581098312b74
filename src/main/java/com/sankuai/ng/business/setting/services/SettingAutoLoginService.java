/*
 * Reports whether automatic login is enabled by reading the AutoLoginStorage singleton and logging
 * the value.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.biz.autologin.AutoLoginStorage;
import com.sankuai.ng.business.setting.com.interfaces.autologin.ISettingAutoLoginService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(
        interfaceClass = ISettingAutoLoginService.class,
        key = "SETTING_AUTO_LOGIN_CONFIG_SERVICE"
)
public class SettingAutoLoginService implements ISettingAutoLoginService {

    private static final String TAG = "SettingAutoLoginService";

    /**
     * Holds the shared AutoLoginStorage instance, so every read reflects what other code,
     * including backup restore, has saved there.
     */
    private AutoLoginStorage autoLoginManager = AutoLoginStorage.getInstance();

    /**
     * 返回是否开启了自动登录
     */
    @Override
    public boolean isAutoLoginEnabled() {
        // The value is read from storage on each call rather than cached.
        boolean enable = autoLoginManager.isAutoLogin();
        LogHelper.info(TAG, "checkAutoLoginOn() -> auto login: " + enable);
        return enable;
    }
}
