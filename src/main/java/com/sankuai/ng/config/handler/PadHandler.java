/*
 * Carries the Pad display section of a synced ConfigsTO into the shared PadConfigManager
 * singleton. parse converts it with PadConfigConverter into a PadDisplayConfig and calls
 * updatePad. onConfigChanged merges a newly received section into the held response.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.pad.PadConfigConverter;
import com.sankuai.ng.config.impl.pad.PadConfigManager;
import com.sankuai.ng.config.sdk.pad.PadDisplayConfig;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * <p>
 * Pad 配置信息
 * </p>
 */
public class PadHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.PAD;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getPadConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        PadConfigConverter converter = new PadConfigConverter();

        // No null check precedes this conversion, so the converter is handed the Pad section even
        // when the payload lacks it.
        PadDisplayConfig quotas = (PadDisplayConfig) ConverterUtils2.convertOne(configsTO.getPadConfig(), converter);
        PadConfigManager.getInstance().updatePad(quotas);
    }

    @Override
    public void onConfigChanged(ConfigRespThrift old, ConfigRespThrift newConfig) {
        // The old Pad section is replaced only when the new response carries one.
        if (newConfig.getConfigsTO().getPadConfig() != null) {
            old.getConfigsTO().setPadConfig(newConfig.getConfigsTO().getPadConfig());
        }
    }

    @Override
    public void reset() {

    }
}
