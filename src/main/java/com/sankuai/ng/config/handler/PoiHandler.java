/*
 * Loads the store core info section of a synced ConfigsTO into the shared PoiConfigManager
 * singleton. parse converts it with PoiCoreInfoConverter into a PoiDetail for the manager.
 * onConfigChanged merges a newly received section into the held response.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.poi.PoiCoreInfoConverter;
import com.sankuai.ng.config.impl.poi.PoiConfigManager;
import com.sankuai.ng.config.sdk.poi.PoiDetail;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * <p>
 * poi 配置处理器
 * </p>
 */
public class PoiHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.POI;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getPoiConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        PoiCoreInfoConverter poiConverter = new PoiCoreInfoConverter();
        // Conversion runs without first checking the POI section, so a null section goes straight
        // to PoiCoreInfoConverter.
        PoiDetail poiDetail = (PoiDetail) ConverterUtils2.convertOne(configsTO.getPoiConfig(), poiConverter);
        PoiConfigManager.getInstance().onUpdate(poiDetail);
    }

    @Override
    public void onConfigChanged(ConfigRespThrift old, ConfigRespThrift newConfig) {
        // The old POI section is kept when the update carries none.
        if (newConfig.getConfigsTO().getPoiConfig() != null) {
            old.getConfigsTO().setPoiConfig(newConfig.getConfigsTO().getPoiConfig());
        }
    }

    @Override
    public void reset() {

    }
}
