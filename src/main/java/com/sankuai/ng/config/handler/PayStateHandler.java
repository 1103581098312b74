/*
 * Feeds the payment-state section of a synced ConfigsTO into the shared PayStateProvider
 * singleton. parse converts the section with PayStateConverter into a PayStateInfo.
 * onConfigChanged merges a newly received section into the held response, and reset leaves the
 * provider unchanged.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.payState.PayStateConverter;
import com.sankuai.ng.config.impl.businessState.PayStateProvider;
import com.sankuai.ng.config.sdk.payState.PayStateInfo;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * 支付配置处理器
 */
public final class PayStateHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() { return ConfigModuleType.PAY_STATE; }

    @Override
    public boolean isAffected(final ConfigsTO configsTO) {
        // This reads getPayConfig, a different section from the getPosPaymentConfig section that
        // PayHandler reads.
        return configsTO.getPayConfig() != null;
    }

    @Override
    public void parse(final ConfigsTO configsTO) {
        // There is no early return on a missing section, so the converter receives the section
        // whether or not it is null.
        PayStateConverter payStateConverter = new PayStateConverter();
        PayStateInfo payStateInfo = (PayStateInfo) ConverterUtils2.convertOne(configsTO.getPayConfig(), payStateConverter);
        PayStateProvider.getInstance().onUpdate(payStateInfo);
    }

    @Override
    public void onConfigChanged(final ConfigRespThrift configRespThrift, final ConfigRespThrift configRespThriftUpdate) {
        // A null payment-state section in the update leaves the old one in place.
        if (configRespThriftUpdate.getConfigsTO().getPayConfig() != null) {
            configRespThrift.getConfigsTO().setPayConfig(configRespThriftUpdate.getConfigsTO().getPayConfig());
        }

    }

    @Override
    public void reset() {
    }
}
