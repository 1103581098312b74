/*
 * Applies cashier-control quotas from a synced ConfigsTO to the shared PosControlManager
 * singleton. onConfigChanged merges a newly received section into the held response. parse
 * converts the section with PosControlSettingsConverter into a QuotaConfig and applies it. reset
 * applies null, clearing the quotas.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.posControl.PosControlSettingsConverter;
import com.sankuai.ng.config.impl.posControl.PosControlManager;
import com.sankuai.ng.config.sdk.posControl.QuotaConfig;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * <p>
 * 收银机控制 配置信息
 * </p>
 */
public class PosControlHandler implements ConfigChangeListener, ConfigModule {
    @Override
    public void onConfigChanged(ConfigRespThrift old, ConfigRespThrift newConfig) {
        if (newConfig.getConfigsTO().getPosControlConfig() != null) {
            old.getConfigsTO().setPosControlConfig(newConfig.getConfigsTO().getPosControlConfig());
        }
    }

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.POS_CONTROL_CONFIG;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getPosControlConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        PosControlSettingsConverter converter = new PosControlSettingsConverter();
        // The section is converted with no null check, so a null section reaches the converter as
        // is.
        QuotaConfig quotas = (QuotaConfig) ConverterUtils2.convertOne(configsTO.getPosControlConfig(), converter);
        PosControlManager.getInstance().applyQuotas(quotas);
    }

    @Override
    public void reset() {
        // reset passes null to the manager, dropping the quotas applied by the last parse, whereas
        // several other handlers here leave their managers untouched on reset.
        PosControlManager.getInstance().applyQuotas(null);
    }
}
