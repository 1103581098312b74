/*
 * Copies a delivery service's code and name into a DeliveryService. ThirdPartyDeliveryConverter
 * calls it for each service listed under a delivery platform.
 */
package com.sankuai.ng.config.converter.delivery;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.delivery.DeliveryService;
import com.sankuai.sjst.rms.delivery.model.thrift.to.DeliveryServiceTO;

/**
 * 第三方配送业务方
 * converter
 *
 */
final class DeliveryServiceConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return toConfig((DeliveryServiceTO) inputText);
    }

    public final DeliveryService toConfig(DeliveryServiceTO to) {
        // Only these two fields are read from the transfer object, and both are passed through
        // unchanged.
        return new DeliveryService.Builder2()
                .setServiceCode(to.getDeliveryServiceCode())
                .setServiceName(to.getDeliveryServiceName())
                .build();
    }
}
