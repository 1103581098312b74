/*
 * Carries commission rules from a config payload into CommissionConfigManager. parse converts the
 * payload's commission config into a CommissionRuleGroup with CommissionConfigConverter and calls
 * applyConfig. onConfigChanged folds a delta into the origin by swapping in the delta's commission
 * config when it has one. The class is final and keeps no fields, and reset is a no-op.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.commission.CommissionConfigConverter;
import com.sankuai.ng.config.impl.commission.CommissionConfigManager;
import com.sankuai.ng.config.sdk.commission.CommissionRuleGroup;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public final class CommissionHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.COMMISSION;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getCommissionConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // An absent commission config leaves the manager's current rule group untouched.
        if (configsTO.getCommissionConfig() == null) {
            return;
        }
        CommissionConfigConverter converter = new CommissionConfigConverter();
        // The cast requires the converter to yield a CommissionRuleGroup; any other type throws
        // ClassCastException here.
        CommissionRuleGroup ruleGroup = (CommissionRuleGroup) ConverterUtils2.convertOne(configsTO.getCommissionConfig(), converter);
        CommissionConfigManager.getInstance().applyConfig(ruleGroup);
    }

    @Override
    public void reset() {

    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        if (deltaConfig.getConfigsTO().getCommissionConfig() != null) {
            originConfig.getConfigsTO().setCommissionConfig(deltaConfig.getConfigsTO().getCommissionConfig());
        }
    }
}
