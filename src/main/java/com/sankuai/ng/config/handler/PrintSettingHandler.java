/*
 * Loads print settings from a synced ConfigsTO into the shared PrintSettingConfigManager
 * singleton. isAffected reports whether the print section is present. parse converts it with
 * PrintSyncSettingsRespConverter into a PrintConfig for the manager. onConfigChanged merges a
 * newly received print section into the held response.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.printsettings.PrintSyncSettingsRespConverter;
import com.sankuai.ng.config.impl.printSetting.PrintSettingConfigManager;
import com.sankuai.ng.config.sdk.printSetting.PrintConfig;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * 打印配置处理器
 */
public final class PrintSettingHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.PRINT_SETTING;
    }

    @Override
    public boolean isAffected(final ConfigsTO configsTO) {
        return configsTO.getPrintSetting() != null;
    }

    @Override
    public void parse(final ConfigsTO configsTO) {
        // Returns without touching the manager when the payload has no print section, so the last
        // PrintConfig stays in use.
        if (configsTO.getPrintSetting() == null) {
            return;
        }

        PrintSyncSettingsRespConverter printSyncSettingsRespConverter = new PrintSyncSettingsRespConverter();
        PrintConfig printConfig = (PrintConfig) ConverterUtils2.convertOne(configsTO.getPrintSetting(), printSyncSettingsRespConverter);
        PrintSettingConfigManager.getInstance().onUpdate(printConfig);
    }

    @Override
    public void onConfigChanged(final ConfigRespThrift configRespThrift, final ConfigRespThrift configRespThriftUpdate) {
        // The whole print section is replaced at once rather than merged field by field, and only
        // when the update carries one.
        if (configRespThriftUpdate.getConfigsTO().getPrintSetting() != null) {
            configRespThrift.getConfigsTO().setPrintSetting(configRespThriftUpdate.getConfigsTO().getPrintSetting());
        }
    }

    @Override
    public void reset() {

    }
}
