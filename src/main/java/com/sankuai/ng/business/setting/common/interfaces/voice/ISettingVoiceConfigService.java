package com.sankuai.ng.business.setting.common.interfaces.voice;

import java.util.List;

public interface ISettingVoiceConfigService {

    /**
     * Lookup key for this service; callers and the implementation must use this exact string.
     */
    String SERVICE_KEY = "KEY_SETTING_VOICE_CONFIG_SERVICE";

    /**
     * 获取枚举所有的类型语音配置
     *
     * @return {@link VoiceConfig}
     */
    List<VoiceConfig> getAllConfigs();

    /**
     * 获取对应的VoiceType
     *
     * @return {@link VoiceConfig.VoiceType}
     */
    VoiceConfig.VoiceType getVoiceType();

    /**
     * 判断对应type是否已启用
     *
     * @return true为启用
     */
    boolean isEnabled(VoiceConfig.Type type);

    /**
     * 获取对应的语音配置
     *
     * @param type {@link VoiceConfig.Type}
     * @return {@link VoiceConfig}
     */
    VoiceConfig getConfig(VoiceConfig.Type type);

    /**
     * 获取对应的语音配置（如果本地不支持，则返回null）
     *
     * @param type {@link VoiceConfig.Type}
     * @return {@link VoiceConfig}
     */
    VoiceConfig findConfig(VoiceConfig.Type type);

    /**
     * 能否切换真人和合成语音
     */
    boolean canSwitch(VoiceConfig.Type type);

    /**
     * 判断语音是否支持
     */
    boolean isSupported(VoiceConfig.Type type);
}
