/*
 * Reduces an OddmentChannelTO to an IdNameConfig, with the channel as id and the channel name as
 * name.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.IdNameConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.OddmentChannelTO;

final class OddmentChannelConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        // Null input is not checked; it fails with NullPointerException when getChannel is called.
        return buildOddmentChannel((OddmentChannelTO) input);
    }

    public final IdNameConfig buildOddmentChannel(final OddmentChannelTO to) {
        return new IdNameConfig.IdNameConfigBuilder()
                .setId(to.getChannel())
                .setName(to.getChannelName())
                .build();
    }
}
