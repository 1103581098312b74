/*
 * Turns the display flag of a PreOrderSettingTO into the boolean of a DisplayOption.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DisplayOption;
import com.sankuai.rmsconfig.config.thrift.model.business.PreOrderSettingTO;

final class PreOrderSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildPreOrderSetting((PreOrderSettingTO) input);
    }

    public final DisplayOption buildPreOrderSetting(final PreOrderSettingTO to) {
        // Display is on only when the source value is 1; 0 or 2 give false.
        return new DisplayOption.DisplayOptionBuilder()
                .setDisplay(to.getDisplay() == 1)
                .build();
    }
}
