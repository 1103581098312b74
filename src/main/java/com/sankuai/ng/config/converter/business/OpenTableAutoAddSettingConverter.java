/*
 * Builds an OpenTableAutoAddSetting whose open-table add switch is true only when the transfer
 * value is 1.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.OpenTableAutoAddSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.OpenTableAutoAddSettingTO;

final class OpenTableAutoAddSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        // convert is the untyped entry point; it casts and forwards to the builder, adding no
        // checks of its own.
        return buildOpenTableAutoAddSetting((OpenTableAutoAddSettingTO) input);
    }

    public final OpenTableAutoAddSetting buildOpenTableAutoAddSetting(OpenTableAutoAddSettingTO to) {
        return new OpenTableAutoAddSetting.Builder()
                .setOpenTableAddSwitch(to.getOpenTableAddSwitch() == 1)
                .build();
    }
}
