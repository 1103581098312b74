/*
 * Keeps the in-memory third-party loyalty rule in step with the loyalty section of a synced
 * ConfigsTO. isAffected reports whether a payload carries that section. parse converts it to a
 * LoyaltyIntegrateRule and pushes it into the shared LoyaltyIntegrateConfigManager singleton.
 * onConfigChanged copies a newly received section into the held response, and reset empties the
 * manager by pushing null.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.loyalty.MerchantLoyaltyFunctionConverter;
import com.sankuai.ng.config.impl.loyaltyIntegrateConfig.LoyaltyIntegrateConfigManager;
import com.sankuai.ng.config.sdk.loyaltyIntegrateConfig.LoyaltyIntegrateRule;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * 三方会员配置处理器
 */
public final class LoyaltyIntegrateConfigHandler implements ConfigChangeListener, ConfigModule {


    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.LOYALTY_INTEGRATE_CONFIG;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getLoyaltyIntegrateConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // A missing loyalty section is not skipped: it is logged and null goes to the manager, so
        // any rule it held is dropped, the same as after reset.
        if (configsTO.getLoyaltyIntegrateConfig() == null) {
            LogUtils.debug("配置拉取","三方会员拉取到null");
            LoyaltyIntegrateConfigManager.getInstance().onUpdate(null);
            return;
        }

        // The converter is a local made on each call, so no converter state carries over from one
        // sync to the next.
        MerchantLoyaltyFunctionConverter converter = new MerchantLoyaltyFunctionConverter();
        LoyaltyIntegrateRule config = converter.convertLoyaltyFunction(configsTO.getLoyaltyIntegrateConfig());
        LoyaltyIntegrateConfigManager.getInstance().onUpdate(config);
    }

    @Override
    public void onConfigChanged(ConfigRespThrift configRespThrift, ConfigRespThrift configRespThriftUpdate) {
        // Only a non-null section in the update replaces the old one; a null section in the update
        // leaves the old loyalty section unchanged.
        if (configRespThriftUpdate.getConfigsTO().getLoyaltyIntegrateConfig() != null) {
            configRespThrift.getConfigsTO().setLoyaltyIntegrateConfig(configRespThriftUpdate.getConfigsTO().getLoyaltyIntegrateConfig());
        }
    }

    @Override
    public void reset() {
        LogUtils.debug("配置", "清空三方会员内存缓存");
        LoyaltyIntegrateConfigManager.getInstance().onUpdate(null);
    }
}
