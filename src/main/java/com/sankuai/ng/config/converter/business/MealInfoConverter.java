/*
 * Builds a CodeDescriptionConfig from a MealInfoTO, reusing that generic config's slots for a
 * meal's number, name and time range.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.MealInfoTO;

final class MealInfoConverter implements Converter2 {

    @Override
    public Object convert(final Object mealInfoTO) {
        return buildMealInfo((MealInfoTO) mealInfoTO);
    }

    public final CodeDescriptionConfig buildMealInfo(final MealInfoTO mealInfoTO) {
        // The start time lands in the description slot and the end time in the remark slot, so
        // readers of the config must look there for them.
        return new CodeDescriptionConfig.CodeDescriptionConfigBuilder()
                .setCode(mealInfoTO.getMealNo())
                .setName(mealInfoTO.getMealName())
                .setDescription(mealInfoTO.getStartTime())
                .setRemark(mealInfoTO.getEndTime())
                .build();
    }
}
