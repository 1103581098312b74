/*
 * Pushes the on-account credit POS settings from a synced ConfigsTO into the shared
 * CreditStateProvider singleton. parse converts the section with OnAccountPosConfigConverter into
 * a CreditSetting. onConfigChanged merges a newly received section into the held response, and
 * reset leaves the provider unchanged.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.credit.OnAccountPosConfigConverter;
import com.sankuai.ng.config.impl.businessState.CreditStateProvider;
import com.sankuai.ng.config.sdk.credit.CreditSetting;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * 赊账配置处理器
 */
public final class OnCreditHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.ON_CREDIT;
    }

    @Override
    public boolean isAffected(final ConfigsTO configsTO) {
        return configsTO.getOnAccountPosConfig() != null;
    }

    @Override
    public void parse(final ConfigsTO configsTO) {
        // parse does not test for a missing section itself. The converter gets whatever
        // getOnAccountPosConfig returns, null included, so what a null section produces depends on
        // the converter.
        OnAccountPosConfigConverter onAccountPosConfigConverter = new OnAccountPosConfigConverter();
        CreditSetting settings = (CreditSetting) ConverterUtils2.convertOne(configsTO.getOnAccountPosConfig(), onAccountPosConfigConverter);
        CreditStateProvider.getInstance().onUpdate(settings);
    }

    @Override
    public void onConfigChanged(final ConfigRespThrift configRespThrift, final ConfigRespThrift configRespThriftUpdate) {
        // A null credit section in the update keeps the old one; a non-null section replaces it
        // whole.
        if (configRespThriftUpdate.getConfigsTO().getOnAccountPosConfig() != null) {
            configRespThrift.getConfigsTO().setOnAccountPosConfig(configRespThriftUpdate.getConfigsTO().getOnAccountPosConfig());
        }
    }

    @Override
    public void reset() {
    }
}
