/*
 * Flattens an OddmentTO into a TypeConfig, placing six transfer fields into that generic config's
 * slots.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.TypeConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.OddmentTO;

final class OddmentConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildOddment((OddmentTO) input);
    }

    public final TypeConfig buildOddment(OddmentTO to) {
        // Slot mapping: payment type to id, type to type, payment type name to code, type name to
        // typeName, channel to sortOrder, channel name to remark.
        return new TypeConfig.TypeConfigBuilder()
                .setId(to.getPaymentType())
                .setType(to.getType())
                .setCode(to.getPaymentTypeName())
                .setTypeName(to.getTypeName())
                .setSortOrder(to.getChannel())
                .setRemark(to.getChannelName())
                .build();
    }
}
