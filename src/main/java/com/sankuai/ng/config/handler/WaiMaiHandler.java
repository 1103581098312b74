/*
 * Manages waimai settings on WaimaiConfigManager. parse converts the payload's waimai config with
 * WaimaiConverter and calls onUpdate with the result, and reset calls onUpdate with null.
 * onConfigChanged replaces the origin's waimai config with a non-null delta value. Of the handlers
 * here, this is the only one whose reset touches a manager.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.waimai.WaimaiConverter;
import com.sankuai.ng.config.impl.waimai.WaimaiConfigManager;
import com.sankuai.ng.config.sdk.waimai.WaimaiConfig;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public final class WaiMaiHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.WAIMAI;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getWaiMaiConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // parse does not check for null itself; a true isAffected result keeps the input non-null.
        WaimaiConverter converter = new WaimaiConverter();
        WaimaiConfig waimaiConfig = (WaimaiConfig) ConverterUtils2.convertOne(configsTO.getWaiMaiConfig(), converter);
        WaimaiConfigManager.getInstance().onUpdate(waimaiConfig);
    }

    @Override
    public void reset() {
        // The manager is handed null in place of a converted config.
        WaimaiConfigManager.getInstance().onUpdate(null);
    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        if (deltaConfig.getConfigsTO().getWaiMaiConfig() != null) {
            originConfig.getConfigsTO().setWaiMaiConfig(deltaConfig.getConfigsTO().getWaiMaiConfig());
        }
    }
}
