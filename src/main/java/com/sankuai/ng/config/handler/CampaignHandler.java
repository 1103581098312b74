/*
 * Feeds campaign configuration into CampaignConfigProvider. parse converts each entry of the
 * payload's campaign list with StoreCampaignConverter and hands the resulting list to refresh.
 * onConfigChanged replaces the origin's campaign config with the delta's when present. Both paths
 * write a log line at the start and on completion, and parse also logs when there is nothing to
 * apply.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.campaign.StoreCampaignConverter;
import com.sankuai.ng.config.impl.campaign.CampaignConfigProvider;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

import java.util.List;

public class CampaignHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.CAMPAIGN;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getCampaignConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        LogHelper.info("更新优惠配置");
        // With no campaign config the provider is not refreshed, so its previous list stays
        // active.
        if (configsTO.getCampaignConfig() == null) {
            LogHelper.info("更新优惠配置 null");
            return;
        }
        StoreCampaignConverter converter = new StoreCampaignConverter();
        List storeCampaignConfigList = ConverterUtils2.convertList(configsTO.getCampaignConfig().getCampaignList(), converter);
        // The converted list is passed as a raw List; its element type is fixed by the converter
        // and is not checked here.
        CampaignConfigProvider.getInstance().refresh(storeCampaignConfigList);
        LogHelper.info("更新优惠配置 done");
    }

    @Override
    public void reset() {

    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        LogHelper.info("合并优惠配置");
        if (deltaConfig.getConfigsTO().getCampaignConfig() != null) {
            originConfig.getConfigsTO().setCampaignConfig(deltaConfig.getConfigsTO().getCampaignConfig());
            // The completion line is logged only when a merge actually happened.
            LogHelper.info("合并优惠配置 done");
        }
    }
}
