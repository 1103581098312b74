/*
 * Lets other modules ask, through the service locator key in the annotation, whether the custom
 * keyboard setting is turned on.
 */
package com.sankuai.ng.business.setting.biz.pos.keyboard;

import com.sankuai.ng.business.setting.common.interfaces.keyboard.ISettingKeyBoardConfigService;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = ISettingKeyBoardConfigService.class,key = "SETTING_KEYBOARD_CONFIG_SERVICE")
public class SettingKeyBoardConfigService implements ISettingKeyBoardConfigService {

    private KeyBoardConfigStorage configStorage = KeyBoardConfigStorage.getInstance();
    @Override
    public boolean isKeyBoardSettingOpen() {
        // Reads the stored config on every call, so a change saved on the settings screen shows up
        // at once. With nothing stored, the answer is false.
        return configStorage.getConfig().isHaveOpenKeyBoardSetting();
    }
}
