/*
 * Converts the method display code of a MethodDisplaySettingTO into a MethodDisplayType held by a
 * MethodDisplayConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.MethodDisplayConfig;
import com.sankuai.ng.config.sdk.business.MethodDisplayType;
import com.sankuai.rmsconfig.config.thrift.model.business.MethodDisplaySettingTO;

final class MethodDisplaySettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        // convert casts the Object and delegates to the typed builder, which callers may also
        // invoke directly since it is public.
        return buildMethodDisplaySetting((MethodDisplaySettingTO) input);
    }

    public final MethodDisplayConfig buildMethodDisplaySetting(MethodDisplaySettingTO to) {
        return new MethodDisplayConfig.MethodDisplayConfigBuilder()
                .setMethodDisplay(MethodDisplayType.getType(to.getMethodDisplay()))
                .build();
    }
}
