/*
 * Loads the secondary screen section of a synced ConfigsTO into the shared ScreenConfigManager
 * singleton. isAffected reports whether the section is present. parse converts it with
 * ScreenConverter into a ScreenConfig for the manager. onConfigChanged merges a newly received
 * section into the held response, and reset leaves the manager unchanged.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.screen.ScreenConverter;
import com.sankuai.ng.config.impl.screen.ScreenConfigManager;
import com.sankuai.ng.config.sdk.screen.ScreenConfig;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * 二屏配置处理器
 */
public class SecondaryScreenHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.SECONDARY_SCREEN;
    }

    @Override
    public boolean isAffected(final ConfigsTO configsTO) {
        return configsTO.getSecondaryScreenConfig() != null;
    }

    @Override
    public void parse(final ConfigsTO configsTO) {
        // A missing screen section returns early, leaving the manager's previous ScreenConfig in
        // use instead of clearing it.
        if (configsTO.getSecondaryScreenConfig() == null) {
            return;
        }
        ScreenConverter screenConverter = new ScreenConverter();
        ScreenConfig screenConfig = (ScreenConfig) ConverterUtils2.convertOne(configsTO.getSecondaryScreenConfig(), screenConverter);
        ScreenConfigManager.getInstance().onUpdate(screenConfig);
    }

    @Override
    public void onConfigChanged(final ConfigRespThrift configRespThrift, final ConfigRespThrift configRespThriftUpdate) {
        // Only a non-null secondary screen section in the update replaces the old one; the other
        // sections are not touched.
        if (configRespThriftUpdate.getConfigsTO().getSecondaryScreenConfig() != null) {
            configRespThrift.getConfigsTO().setSecondaryScreenConfig(configRespThriftUpdate.getConfigsTO().getSecondaryScreenConfig());
        }
    }

    @Override
    public void reset() {
    }
}
