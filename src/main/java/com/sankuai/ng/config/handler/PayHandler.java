/*
 * Splits the POS payment section of a synced ConfigsTO across two parts of the shared
 * PayConfigManager singleton. parse converts the section with PosPaymentsConverter into a
 * PayConfigGroup. It then hands the group's pay configs to onUpdate and its payment items to
 * setPayChannels. onConfigChanged merges a newly received section into the held response.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.pay.PosPaymentsConverter;
import com.sankuai.ng.config.impl.pay.PayConfigManager;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigGroup;
import com.sankuai.ng.config.sdk.pay.PaymentItem;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

import java.util.List;

/**
 * <p>
 * 支付相关配置信息
 * </p>
 */
public class PayHandler implements ConfigChangeListener, ConfigModule {
    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.PAY;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getPosPaymentConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // A missing section returns early, so neither the pay configs nor the payment channels
        // held by the manager are replaced.
        if (configsTO.getPosPaymentConfig() == null) {
            return;
        }
        PosPaymentsConverter converter = new PosPaymentsConverter();
        PayConfigGroup configGroup = (PayConfigGroup) ConverterUtils2.convertOne(configsTO.getPosPaymentConfig(), converter);
        // configGroup is dereferenced without a check, so this relies on the converter returning a
        // non-null group for a non-null section.
        List<PayConfig> payConfigs = configGroup.getPayConfigs();
        List<PaymentItem> paymentItems = configGroup.getPaymentItems();
        // Both lists come from the same converted group, so configs and channels in the manager
        // always come from one sync.
        PayConfigManager.getInstance().onUpdate(payConfigs);
        PayConfigManager.getInstance().setPayChannels(paymentItems);
    }

    @Override
    public void onConfigChanged(ConfigRespThrift old, ConfigRespThrift newConfig) {
        if (newConfig.getConfigsTO().getPosPaymentConfig() != null) {
            old.getConfigsTO().setPosPaymentConfig(newConfig.getConfigsTO().getPosPaymentConfig());
        }
    }

    @Override
    public void reset() {
    }
}
