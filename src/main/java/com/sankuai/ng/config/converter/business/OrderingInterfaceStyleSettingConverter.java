/*
 * Stores the ordering interface style value of its transfer object as the sequence of a
 * SequenceConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.SequenceConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.OrderingInterfaceStyleSettingTO;

final class OrderingInterfaceStyleSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildOrderingInterfaceStyleSetting((OrderingInterfaceStyleSettingTO) input);
    }

    public final SequenceConfig buildOrderingInterfaceStyleSetting(OrderingInterfaceStyleSettingTO to) {
        // The style is copied unchanged into the sequence slot; no type lookup or comparison with
        // 1 is applied.
        return new SequenceConfig.SequenceConfigBuilder()
                .setSequence(to.getOrderingInterfaceStyle())
                .build();
    }
}
