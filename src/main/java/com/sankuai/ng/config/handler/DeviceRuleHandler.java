/*
 * Tracks the device-rule config without converting it. onConfigChanged copies the delta's
 * deviceRuleConfig field onto the origin. parse posts ConfigUpdateEvent.DEVICE_RULE on the RxBus
 * singleton.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public class DeviceRuleHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        // The delta's ConfigsTO is checked for null before its field is read, so a delta without a
        // ConfigsTO is ignored.
        if (deltaConfig.getConfigsTO() != null &&
                deltaConfig.getConfigsTO().deviceRuleConfig != null ) {
            originConfig.getConfigsTO().deviceRuleConfig = deltaConfig.getConfigsTO().deviceRuleConfig;
        }
    }

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.DEVICE_RULE_CONFIG;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getDeviceRuleConfig() != null;
    }

    @Override
    public void reset() {

    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // The payload is not read; the event only signals that device rules may have changed.
        RxBus.getInstance().post(ConfigUpdateEvent.DEVICE_RULE);
    }
}
