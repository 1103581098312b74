/*
 * Wraps the button size of a ButtonSizeSettingTO in a ButtonSizeConfig. The size value is copied
 * unchanged, with no range check or mapping applied.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ButtonSizeConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.ButtonSizeSettingTO;

final class ButtonSizeSettingConverter implements Converter2<ButtonSizeSettingTO,ButtonSizeConfig> {

    /**
     * Converter2 entry point; it only delegates to convertButtonSizeSetting.
     */
    @Override
    public ButtonSizeConfig convert(final ButtonSizeSettingTO buttonSizeSettingTO) {
        return convertButtonSizeSetting(buttonSizeSettingTO);
    }

    public final ButtonSizeConfig convertButtonSizeSetting(final ButtonSizeSettingTO buttonSizeSettingTO) {
        return new ButtonSizeConfig.Builder2().setButtonSize(buttonSizeSettingTO.getButtonSize())
                .build();
    }

}
