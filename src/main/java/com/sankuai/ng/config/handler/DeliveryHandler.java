/*
 * Loads third-party delivery settings. parse converts the list from the payload's delivery config
 * with ThirdPartyDeliveryConverter and refreshes DeliveryConfigManager with it. onConfigChanged
 * overwrites the origin's delivery config with the delta's when the delta has one. isAffected
 * checks only that the delivery config is non-null.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.delivery.ThirdPartyDeliveryConverter;
import com.sankuai.ng.config.impl.delivery.DeliveryConfigManager;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

import java.util.List;

public class DeliveryHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.DELIVERY;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getDeliveryConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // Precondition: getDeliveryConfig() must be non-null, because it is dereferenced directly
        // with no check in this method; a true isAffected result means it is.
        ThirdPartyDeliveryConverter converter = new ThirdPartyDeliveryConverter();
        List deliveryConfigs = ConverterUtils2.convertList(configsTO.getDeliveryConfig().getThirdPartyDeliveryConfigs(), converter);
        DeliveryConfigManager.getInstance().refresh(deliveryConfigs);
    }

    @Override
    public void reset() {

    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        // The whole object is replaced; a null delta value keeps the origin's config.
        if (deltaConfig.getConfigsTO().getDeliveryConfig() != null) {
            originConfig.getConfigsTO().setDeliveryConfig(deltaConfig.getConfigsTO().getDeliveryConfig());
        }
    }
}
