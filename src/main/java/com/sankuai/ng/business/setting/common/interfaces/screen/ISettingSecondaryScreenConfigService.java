/*
 * Declares one query reporting whether secondary screen mode is enabled, with KEY as the constant
 * string naming the service.
 */
package com.sankuai.ng.business.setting.common.interfaces.screen;

public interface ISettingSecondaryScreenConfigService {

    String KEY = "SETTING_SECONDARY_SCREEN_CONFIG_SERVICE";

    /***
     * 是否打开副屏模式
     */
    boolean isEnabled();
}
