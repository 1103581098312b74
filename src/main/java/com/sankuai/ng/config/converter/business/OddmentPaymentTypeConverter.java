/*
 * Turns an OddmentPaymentTypeTO into an IdNamePairConfig holding its type as id and its type name
 * as name.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.IdNamePairConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.OddmentPaymentTypeTO;

final class OddmentPaymentTypeConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        // Any object that is not an OddmentPaymentTypeTO is rejected by this cast with
        // ClassCastException.
        return buildOddmentPaymentType((OddmentPaymentTypeTO) input);
    }

    public final IdNamePairConfig buildOddmentPaymentType(final OddmentPaymentTypeTO to) {
        return new IdNamePairConfig.IdNamePairConfigBuilder()
                .setId(to.getType())
                .setName(to.getTypeName())
                .build();
    }
}
