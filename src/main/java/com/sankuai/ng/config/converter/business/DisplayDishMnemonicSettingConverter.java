/*
 * Maps the display-dish-mnemonic code of its transfer object to a boolean in a
 * DisplayDishMnemonicSetting.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DisplayDishMnemonicSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DisplayDishMnemonicSettingTO;

final class DisplayDishMnemonicSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertDisplayDishMnemonicSetting((DisplayDishMnemonicSettingTO) inputText);
    }

    public final DisplayDishMnemonicSetting convertDisplayDishMnemonicSetting(DisplayDishMnemonicSettingTO displayDishMnemonicSettingTO) {
        return new DisplayDishMnemonicSetting.Builder2()
                .displayDishMnemonic(displayDishMnemonicSettingTO.getDisplayDishMnemonic() == 1)
                .build();
    }
}
