/*
 * Moves deposit settings into DepositConfigManager. parse converts the payload's deposit config to
 * a DepositStatus2 with DepositConfigConverter and calls onUpdate. onConfigChanged copies a
 * non-null deposit config from the delta onto the origin. isAffected reports whether the payload
 * has a deposit config at all.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.deposit.DepositConfigConverter;
import com.sankuai.ng.config.impl.deposit.DepositConfigManager;
import com.sankuai.ng.config.sdk.deposit.DepositStatus2;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public final class DepositHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.DEPOSIT;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getDepositConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // parse makes no null check of its own; a true isAffected result is what ensures the
        // deposit config handed to the converter is non-null.
        DepositConfigConverter converter = new DepositConfigConverter();
        DepositStatus2 depositStatus = (DepositStatus2) ConverterUtils2.convertOne(configsTO.getDepositConfig(), converter);
        DepositConfigManager.getInstance().onUpdate(depositStatus);
    }

    @Override
    public void reset() {

    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        // A null deposit config in the delta leaves the origin's value in place.
        if (deltaConfig.getConfigsTO().getDepositConfig() != null) {
            originConfig.getConfigsTO().setDepositConfig(deltaConfig.getConfigsTO().getDepositConfig());
        }
    }
}
