/*
 * Maps an OddmentTypeTO onto an IdNameCodeConfig, storing type and type name as id and name.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.IdNameCodeConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.OddmentTypeTO;

final class OddmentTypeConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildOddmentType((OddmentTypeTO) input);
    }

    public final IdNameCodeConfig buildOddmentType(final OddmentTypeTO to) {
        // The example text goes into description and the tip flag into sortOrder, so consumers
        // must read those slots for them.
        return new IdNameCodeConfig.IdNameCodeConfigBuilder()
                .setId(to.getType())
                .setName(to.getTypeName())
                .setDescription(to.getExample())
                .setSortOrder(to.getTipFlag())
                .build();
    }
}
