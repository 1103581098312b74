/*
 * Exposes the stored voice preferences to other modules through a registered service interface.
 * Each call reads PoiSpUtil afresh and logs the value it read.
 */
package com.sankuai.ng.business.setting.ui.page.odc;

import com.sankuai.ng.business.setting.ui.mobile.common.ISettingCommonVoiceService;
import com.sankuai.ng.business.setting.ui.util.PoiSpUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * Registered under this key so callers can look up the implementation without depending on this
 * class.
 */
@ServiceInterface(interfaceClass = ISettingCommonVoiceService.class, key = "KEY_SETTING_COMMON_VOICE_SERVICE")
public class SettingCommonVoiceService implements ISettingCommonVoiceService {
    @Override
    public boolean isVoiceEnabled() {
        boolean isChecked = PoiSpUtil.isPlayVoice();
        LogHelper.debug("voice button, data checked: " + isChecked);
        return isChecked;
    }

    /**
     * Despite its name, this returns the table-voice preference, not the main voice switch.
     */
    @Override
    public boolean isVoiceAvailable() {
        boolean isChecked = PoiSpUtil.isPlayTableVoice();
        LogHelper.debug("table voice button, data checked: " + isChecked);
        return isChecked;
    }
}
