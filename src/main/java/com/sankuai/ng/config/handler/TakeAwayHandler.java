/*
 * Applies takeaway settings. parse converts the payload's takeaway config with TakeAwayConverter
 * into a TakeAwayConfig and passes it to TakeAwayConfigManager.onUpdate. onConfigChanged replaces
 * the origin's takeaway config with the delta's when it is non-null. isAffected reports the same
 * non-null condition.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.takeAway.TakeAwayConverter;
import com.sankuai.ng.config.impl.takeAway.TakeAwayConfigManager;
import com.sankuai.ng.config.sdk.takeAway.TakeAwayConfig;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public class TakeAwayHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.TAKE_AWAY;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getTakeawayConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // There is no null check in parse, so the converter receives whatever getTakeawayConfig()
        // returns; a true isAffected result keeps that non-null.
        TakeAwayConverter converter = new TakeAwayConverter();
        TakeAwayConfig takeAwayConfig = (TakeAwayConfig) ConverterUtils2.convertOne(configsTO.getTakeawayConfig(), converter);
        TakeAwayConfigManager.getInstance().onUpdate(takeAwayConfig);
    }

    @Override
    public void reset() {

    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        // The whole object is replaced; a null value means unchanged.
        if (deltaConfig.getConfigsTO().getTakeawayConfig() != null) {
            originConfig.getConfigsTO().setTakeawayConfig(deltaConfig.getConfigsTO().getTakeawayConfig());
        }
    }
}
