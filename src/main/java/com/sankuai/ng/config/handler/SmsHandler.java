/*
 * Feeds SMS verification settings into SmsConfigManager. parse converts each entry of the
 * payload's verify list with SmsConverter and calls refresh with the result. onConfigChanged
 * replaces the origin's SMS config with a non-null one from the delta.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.sms.SmsConverter;
import com.sankuai.ng.config.impl.sms.SmsConfigManager;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

import java.util.List;

public class SmsHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.SMS;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getSmsConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // getSmsConfig() must be non-null here, since its verify list is read without a check;
        // isAffected tests exactly that condition.
        SmsConverter converter = new SmsConverter();
        List smsList = ConverterUtils2.convertList(configsTO.getSmsConfig().getVerifyList(), converter);
        SmsConfigManager.getInstance().refresh(smsList);

    }

    @Override
    public void reset() {

    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        // A null SMS config in the delta means unchanged, so the origin's value stays.
        if (deltaConfig.getConfigsTO().getSmsConfig() != null) {
            originConfig.getConfigsTO().setSmsConfig(deltaConfig.getConfigsTO().getSmsConfig());
        }
    }
}
