/*
 * Service contract, keyed by SERVICE_NAME, answering whether automatic login is enabled.
 */
package com.sankuai.ng.business.setting.com.interfaces.autologin;

public interface ISettingAutoLoginService {
    String SERVICE_NAME = "SETTING_AUTO_LOGIN_CONFIG_SERVICE";

    boolean isAutoLoginEnabled();
}
