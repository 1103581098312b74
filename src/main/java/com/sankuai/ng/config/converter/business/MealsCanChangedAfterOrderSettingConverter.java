/*
 * Converts the after-order meal change setting into a MealsChangeConfig, where only an int value
 * of 1 counts as allowed.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.MealsChangeConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.MealsCanChangedAfterOrderSettingTO;

final class MealsCanChangedAfterOrderSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        // Callers hand over an untyped Object; anything other than a
        // MealsCanChangedAfterOrderSettingTO fails this cast with ClassCastException.
        return buildMealsCanChangedAfterOrderSetting((MealsCanChangedAfterOrderSettingTO) input);
    }

    public final MealsChangeConfig buildMealsCanChangedAfterOrderSetting(MealsCanChangedAfterOrderSettingTO to) {
        return new MealsChangeConfig.MealsChangeConfigBuilder()
                .setMealsCanChangedAfterOrder(to.getMealsCanChangedAfterOrder() == 1)
                .build();
    }
}
