/*
 * Converts a third-party delivery platform config into a DeliveryConfig. Platform fields are
 * copied directly, and the platform's service list is converted element by element through
 * DeliveryServiceConverter.
 */
package com.sankuai.ng.config.converter.delivery;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.delivery.DeliveryConfig;
import com.sankuai.sjst.rms.delivery.model.thrift.to.ThirdPartyDeliveryConfigTO;

/**
 * 第三方配送平台信息
 * converter
 *
 */
public final class ThirdPartyDeliveryConverter implements Converter2 {

    /**
     * DeliveryServiceConverter holds no state, so one instance per platform converter is reused
     * for every service entry.
     */
    private DeliveryServiceConverter deliveryServiceConverter = new DeliveryServiceConverter();

    @Override
    public Object convert(Object inputText) {
        return toConfig((ThirdPartyDeliveryConfigTO) inputText);
    }

    public final DeliveryConfig toConfig(ThirdPartyDeliveryConfigTO to) {
        // Platform type, enabled flag, name and provider code pass straight through. Only the
        // services list is converted, via ConverterUtils2.convertList.
        return new DeliveryConfig.Builder2()
                .setPlatformType(to.getDeliveryPlatformType())
                .setEnabled(to.isEnabled())
                .setServices(ConverterUtils2.convertList(to.getDeliveryServices(), deliveryServiceConverter))
                .setPlatformName(to.getDeliveryPlatformName())
                .setProviderCode(to.getDeliveryProviderCode())
                .build();
    }
}
