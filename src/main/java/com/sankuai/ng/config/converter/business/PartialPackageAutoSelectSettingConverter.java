/*
 * Converts the partial package auto-select flag of its transfer object into a
 * PartialPackageAutoSelectOption boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.PartialPackageAutoSelectOption;
import com.sankuai.rmsconfig.config.thrift.model.business.PartialPackageAutoSelectSettingTO;

final class PartialPackageAutoSelectSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        // The cast throws ClassCastException for other types; a null input instead fails when the
        // builder reads the flag.
        return buildPartialPackageAutoSelectSetting((PartialPackageAutoSelectSettingTO) input);
    }

    public final PartialPackageAutoSelectOption buildPartialPackageAutoSelectSetting(PartialPackageAutoSelectSettingTO to) {
        return new PartialPackageAutoSelectOption.PartialPackageAutoSelectOptionBuilder()
                .setPartialPackageAutoSelect(to.getPartialPackageAutoSelect() == 1)
                .build();
    }
}
