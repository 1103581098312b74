/*
 * Wraps the checkout mode of a PadOrderSettingTO in an IntValueConfig as a plain int value.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.IntValueConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.PadOrderSettingTO;

final class PadOrderSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildPadOrderSetting((PadOrderSettingTO) input);
    }

    public final IntValueConfig buildPadOrderSetting(PadOrderSettingTO to) {
        // No mapping or boolean test applies here, unlike the flag converters beside it.
        return new IntValueConfig.IntValueConfigBuilder()
                .setValue(to.getCheckoutMode())
                .build();
    }
}
