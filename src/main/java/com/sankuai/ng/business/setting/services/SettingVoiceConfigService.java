/*
 * Answers voice-setting queries through a VoiceConfigStorage owned by each service instance. Each
 * lookup passes the voice type together with a category. getConfig, isEnabled and isSupported use
 * VOICE, while findConfig and canSwitch use MSG, so the same type can return different records.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.biz.pos.voice.VoiceConfigStorage;
import com.sankuai.ng.business.setting.common.interfaces.voice.ISettingVoiceConfigService;
import com.sankuai.ng.business.setting.common.interfaces.voice.VoiceConfig;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

import java.util.List;

/**
 * {@link ISettingVoiceConfigService}的实现类
 */
@ServiceInterface(interfaceClass = ISettingVoiceConfigService.class, key = "KEY_SETTING_VOICE_CONFIG_SERVICE")
public class SettingVoiceConfigService implements ISettingVoiceConfigService {

    /**
     * Created once in the constructor and used by every query.
     */
    private VoiceConfigStorage voiceManager;

    public SettingVoiceConfigService() {
        voiceManager = new VoiceConfigStorage();
    }

    @Override
    public List<VoiceConfig> getAllConfigs() {
        return voiceManager.loadConfigs();
    }

    @Override
    public VoiceConfig getConfig(VoiceConfig.Type voiceType) {
        // VOICE category; findConfig below asks for the same type under MSG.
        return voiceManager.findConfig(voiceType, VoiceConfig.Catagory.VOICE);
    }

    @Override
    public boolean isEnabled(VoiceConfig.Type voiceType) {
        return voiceManager.isEnabled(voiceType, VoiceConfig.Catagory.VOICE);
    }

    @Override
    public VoiceConfig findConfig(VoiceConfig.Type voiceType) {
        return voiceManager.findConfig(voiceType, VoiceConfig.Catagory.MSG);
    }

    @Override
    public boolean canSwitch(VoiceConfig.Type voiceType) {
        // Reports whether the MSG-category entry is enabled, not the VOICE one.
        return voiceManager.isEnabled(voiceType, VoiceConfig.Catagory.MSG);
    }

    @Override
    public boolean isSupported(VoiceConfig.Type tableStatus) {
        // Uses the storage's table-voice check, which is separate from the plain isEnabled check.
        return voiceManager.isTableVoiceEnabled(tableStatus, VoiceConfig.Catagory.VOICE);
    }

    @Override
    public VoiceConfig.VoiceType getVoiceType() {
        // The cast to VoiceConfig.Catagory picks the intended findConfig overload for a null
        // category. A missing VOICE_PACKAGE config gives a null voice type.
        VoiceConfig voiceConfig = voiceManager.findConfig(VoiceConfig.Type.VOICE_PACKAGE, (VoiceConfig.Catagory) null);
        return voiceConfig != null ? voiceConfig.voiceType : null;
    }
}
