/*
 * Refreshes service-fee rules. parse takes the V2 service-fee list from the payload's service-fee
 * config, converts each element with a new ServiceFeeConverter and passes the list to
 * ServiceFeeConfigManager.refresh. onConfigChanged replaces the origin's service-fee config with
 * the delta's when it is set.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.serviceFee.ServiceFeeConverter;
import com.sankuai.ng.config.impl.serviceFee.ServiceFeeConfigManager;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

import java.util.List;

public class ServiceFeeHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.SERVICE_FEE;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getServiceFeeConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // Only the V2 list is read; getServiceFeeConfig() must be non-null, because it is
        // dereferenced directly.
        List serviceFees = ConverterUtils2.convertList(configsTO.getServiceFeeConfig().getServiceFeeConfigsV2(), new ServiceFeeConverter());
        ServiceFeeConfigManager.getInstance().refresh(serviceFees);
    }

    @Override
    public void reset() {

    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        // A null delta value keeps the origin's service-fee config unchanged.
        if (deltaConfig.getConfigsTO().getServiceFeeConfig() != null) {
            originConfig.getConfigsTO().setServiceFeeConfig(deltaConfig.getConfigsTO().getServiceFeeConfig());
        }
    }
}
