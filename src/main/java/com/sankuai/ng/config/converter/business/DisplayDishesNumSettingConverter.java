/*
 * Converts the dish-count display switch into a generic DisplaySetting whose display flag is true
 * only for code 1.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DisplaySetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DisplayDishesNumSettingTO;

final class DisplayDishesNumSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // Non-matching input fails the cast.
        return convertDisplayDishesNumSetting((DisplayDishesNumSettingTO) inputText);
    }

    public final DisplaySetting convertDisplayDishesNumSetting(DisplayDishesNumSettingTO displayDishesNumSettingTO) {
        return new DisplaySetting.Builder2()
                .display(displayDishesNumSettingTO.getDisplay() == 1)
                .build();
    }
}
