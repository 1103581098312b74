/*
 * Loads the self-pickup section of a synced ConfigsTO into the shared SelfPickupConfigManager
 * singleton. onConfigChanged merges a newly received section into the held response. isAffected
 * reports whether the section is present. parse converts it with SelfPickupConverter into a
 * SelfPickupConfig for the manager.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.selfpickup.SelfPickupConverter;
import com.sankuai.ng.config.impl.selfpickup.SelfPickupConfigManager;
import com.sankuai.ng.config.sdk.selfpickup.SelfPickupConfig;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * 自取模式配置处理器
 */
public class SelfPickupHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public void onConfigChanged(final ConfigRespThrift old, final ConfigRespThrift updateRef) {
        // The self-pickup section in old is overwritten only when updateRef carries one; a null
        // keeps the old section.
        if (updateRef.getConfigsTO().getSelfPickupConfig() != null) {
            old.getConfigsTO().setSelfPickupConfig(updateRef.getConfigsTO().getSelfPickupConfig());
        }
    }

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.SELF_PICKUP;
    }

    @Override
    public boolean isAffected(final ConfigsTO configsTO) {
        return configsTO.getSelfPickupConfig() != null;
    }

    @Override
    public void parse(final ConfigsTO configsTO) {
        // A missing section returns before conversion, so the manager keeps the SelfPickupConfig
        // from the last successful parse.
        if (configsTO.getSelfPickupConfig() == null) {
            return;
        }
        SelfPickupConverter selfPickupConverter = new SelfPickupConverter();
        SelfPickupConfig selfPickupConfig = (SelfPickupConfig) ConverterUtils2.convertOne(configsTO.getSelfPickupConfig(), selfPickupConverter);
        SelfPickupConfigManager.getInstance().onUpdate(selfPickupConfig);
    }

    @Override
    public void reset() {
    }
}
