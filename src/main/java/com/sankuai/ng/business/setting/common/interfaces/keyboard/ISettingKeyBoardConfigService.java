/*
 * Declares a string key constant and one boolean query for the keyboard setting.
 */
package com.sankuai.ng.business.setting.common.interfaces.keyboard;

public interface ISettingKeyBoardConfigService {

    String KEYBOARD_CONFIG_SERVICE_KEY = "SETTING_KEYBOARD_CONFIG_SERVICE";
    boolean isKeyBoardSettingOpen();

}
