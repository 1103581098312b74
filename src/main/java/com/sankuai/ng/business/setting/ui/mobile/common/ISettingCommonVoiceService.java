/*
 * Voice service contract that reports separately whether voice is available and whether it is
 * enabled.
 */
package com.sankuai.ng.business.setting.ui.mobile.common;

public interface ISettingCommonVoiceService {

    String KEY_VOICE_SERVICE = "KEY_SETTING_COMMON_VOICE_SERVICE";

    boolean isVoiceAvailable();

    boolean isVoiceEnabled();
}
