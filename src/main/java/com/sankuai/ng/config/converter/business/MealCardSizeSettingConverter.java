/*
 * Translates the meal card size code in a MealCardSizeSettingTO into a MealCardSizeType and wraps
 * it in a MealCardSizeConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.MealCardSizeConfig;
import com.sankuai.ng.config.sdk.business.MealCardSizeType;
import com.sankuai.rmsconfig.config.thrift.model.business.MealCardSizeSettingTO;

final class MealCardSizeSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildMealCardSizeSetting((MealCardSizeSettingTO) input);
    }

    public final MealCardSizeConfig buildMealCardSizeSetting(MealCardSizeSettingTO to) {
        // The raw code is resolved through MealCardSizeType.getType, so how unknown codes come out
        // depends on that lookup.
        return new MealCardSizeConfig.MealCardSizeConfigBuilder()
                .setMealCardSize(MealCardSizeType.getType(to.getMealCardSize()))
                .build();
    }
}
