/*
 * Copies the make-and-side show mode from its transfer object into a MakeAndSideShowModeSetting
 * built through that class's Builder.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.MakeAndSideShowModeSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.MakeAndSideShowModeSettingTO;

final class MakeAndSideShowModeSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildMakeAndSideShowModeSetting((MakeAndSideShowModeSettingTO) input);
    }

    public final MakeAndSideShowModeSetting buildMakeAndSideShowModeSetting(MakeAndSideShowModeSettingTO to) {
        // Unlike the flag converters beside it, the mode value is passed through unchanged, with
        // no mapping or range check here.
        return new MakeAndSideShowModeSetting.Builder().setShowMode(to.getMakeAndSideShowMode())
                .build();
    }
}
