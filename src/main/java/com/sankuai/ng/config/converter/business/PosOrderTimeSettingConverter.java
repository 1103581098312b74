/*
 * Transfers the default time of a PosOrderTimeSettingTO into a DefaultTimeOption through its
 * builder.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DefaultTimeOption;
import com.sankuai.rmsconfig.config.thrift.model.business.PosOrderTimeSettingTO;

final class PosOrderTimeSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        // A non-matching input type fails at this cast with ClassCastException.
        return buildPosOrderTimeSetting((PosOrderTimeSettingTO) input);
    }

    public final DefaultTimeOption buildPosOrderTimeSetting(PosOrderTimeSettingTO to) {
        // The default time is copied as is, without parsing or validation.
        return new DefaultTimeOption.DefaultTimeOptionBuilder()
                .setDefaultTime(to.getDefaultTime())
                .build();
    }
}
