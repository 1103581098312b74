/*
 * Moves the scan-to-order section, read through getDiancanConfig, from a synced ConfigsTO into the
 * shared ScanConfigManager singleton. parse converts it with ScanConverter into a ScanConfig for
 * the manager. onConfigChanged merges a newly received section into the held response.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.scan.ScanConverter;
import com.sankuai.ng.config.impl.scan.ScanConfigManager;
import com.sankuai.ng.config.sdk.scan.ScanConfig;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * <p>
 * 扫码点餐 配置信息
 * </p>
 */
public class ScanOrderHandler implements ConfigChangeListener, ConfigModule {
    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.SCAN_ORDER;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getDiancanConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        ScanConverter converter = new ScanConverter();
        // The cast expects a ScanConfig from ScanConverter, and the section is read without a null
        // check.
        ScanConfig scanConfig = (ScanConfig) ConverterUtils2.convertOne(configsTO.getDiancanConfig(), converter);
        ScanConfigManager.getInstance().onUpdate(scanConfig);
    }

    @Override
    public void onConfigChanged(ConfigRespThrift old, ConfigRespThrift newConfig) {
        // The old scan-order section stays when the new response carries none.
        if (newConfig.getConfigsTO().getDiancanConfig() != null) {
            old.getConfigsTO().setDiancanConfig(newConfig.getConfigsTO().getDiancanConfig());
        }
    }

    @Override
    public void reset() {

    }
}
