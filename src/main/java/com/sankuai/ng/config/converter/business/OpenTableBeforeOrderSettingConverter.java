/*
 * Converts an OpenTableBeforeOrderSettingTO into an OpenTableBeforeOrderConfig, mapping its int
 * field to a boolean that is true only for 1.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.OpenTableBeforeOrderConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.OpenTableBeforeOrderSettingTO;

final class OpenTableBeforeOrderSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        // If input is null the cast still succeeds, and the failure surfaces as a
        // NullPointerException inside the builder.
        return buildOpenTableBeforeOrderSetting((OpenTableBeforeOrderSettingTO) input);
    }

    public final OpenTableBeforeOrderConfig buildOpenTableBeforeOrderSetting(OpenTableBeforeOrderSettingTO to) {
        return new OpenTableBeforeOrderConfig.OpenTableBeforeOrderConfigBuilder()
                .setOpenTableBeforeOrder(to.getOpenTableBeforeOrder() == 1)
                .build();
    }
}
