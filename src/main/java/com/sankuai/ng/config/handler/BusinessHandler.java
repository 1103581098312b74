/*
 * Handles the POS business-setting slice of the config. isAffected reports whether a payload
 * carries it. parse turns it into a BusinessConfig2 via CommonBusinessSettingConverter and applies
 * it to the BusinessConfigProvider singleton. onConfigChanged copies a non-null delta value over
 * the origin. The handler keeps no state of its own, and reset does nothing.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.business.CommonBusinessSettingConverter;
import com.sankuai.ng.config.impl.business.BusinessConfigProvider;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public class BusinessHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.BUSINESS;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getPosBusinessSettingConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // Returning early leaves the provider's current settings in place when the payload has
        // none.
        if (configsTO.getPosBusinessSettingConfig() == null) {
            return;
        }
        CommonBusinessSettingConverter converter = new CommonBusinessSettingConverter();
        BusinessConfig2 businessConfig = ConverterUtils2.convertOne(configsTO.getPosBusinessSettingConfig(), converter);
        BusinessConfigProvider.getInstance().applyConfig(businessConfig);
    }

    @Override
    public void reset() {

    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        // The merge replaces the whole setting object; an absent value in the delta keeps the old
        // one.
        if (deltaConfig.getConfigsTO().getPosBusinessSettingConfig() != null) {
            originConfig.getConfigsTO().setPosBusinessSettingConfig(deltaConfig.getConfigsTO().getPosBusinessSettingConfig());
        }
    }
}
