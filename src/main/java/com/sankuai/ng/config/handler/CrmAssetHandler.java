/*
 * Syncs the CRM asset configuration. parse runs the payload's CRM asset config through
 * PoiAssetConfigSynConverter, casts the result to CrmAssetConfig and passes it to
 * CrmAssetConfigProvider.onUpdate. onConfigChanged replaces the origin's CRM asset config with a
 * non-null delta value. isAffected uses the same non-null test that guards parse.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.crmAsset.PoiAssetConfigSynConverter;
import com.sankuai.ng.config.impl.assetCharge.CrmAssetConfigProvider;
import com.sankuai.ng.config.sdk.crmAsset.CrmAssetConfig;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public class CrmAssetHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.CRM_ASSET;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getCrmAssetConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // Null means no update for this module; the provider keeps its last value.
        if (configsTO.getCrmAssetConfig() == null) {
            return;
        }
        PoiAssetConfigSynConverter converter = new PoiAssetConfigSynConverter();
        CrmAssetConfig config = (CrmAssetConfig) ConverterUtils2.convertOne(configsTO.getCrmAssetConfig(), converter);
        CrmAssetConfigProvider.getInstance().onUpdate(config);
    }

    @Override
    public void reset() {

    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        // A null field in the delta is treated as unchanged rather than as a removal.
        if (deltaConfig.getConfigsTO().getCrmAssetConfig() != null) {
            originConfig.getConfigsTO().setCrmAssetConfig(deltaConfig.getConfigsTO().getCrmAssetConfig());
        }
    }
}
