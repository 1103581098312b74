/*
 * Applies group-buy settings. parse converts the payload's group-on config with GroupBuyConverter
 * into a GroupBuyConfig and passes it to GroupBuyStateProvider.onUpdate. onConfigChanged
 * overwrites the origin's group-on config with a non-null value from the delta. The class is final
 * and holds no state, and reset does nothing.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.groupBuy.GroupBuyConverter;
import com.sankuai.ng.config.impl.businessState.GroupBuyStateProvider;
import com.sankuai.ng.config.sdk.groupBuy.GroupBuyConfig;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public final class GroupOnHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.GROUP_ON;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getGroupOnConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // There is no null check here, so the group-on config reaches the converter as-is; a true
        // isAffected result is what keeps it non-null.
        GroupBuyConverter converter = new GroupBuyConverter();
        GroupBuyConfig groupBuyConfig = (GroupBuyConfig) ConverterUtils2.convertOne(configsTO.getGroupOnConfig(), converter);
        GroupBuyStateProvider.getInstance().onUpdate(groupBuyConfig);
    }

    @Override
    public void reset() {

    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        if (deltaConfig.getConfigsTO().getGroupOnConfig() != null) {
            originConfig.getConfigsTO().setGroupOnConfig(deltaConfig.getConfigsTO().getGroupOnConfig());
        }
    }
}
