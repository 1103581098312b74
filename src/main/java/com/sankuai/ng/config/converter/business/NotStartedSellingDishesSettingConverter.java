/*
 * Converts the not-started-selling dishes code in its transfer object into a
 * NotStartedSellingDishesType and stores it in a NotStartedSellingConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.NotStartedSellingConfig;
import com.sankuai.ng.config.sdk.business.NotStartedSellingDishesType;
import com.sankuai.rmsconfig.config.thrift.model.business.NotStartedSellingDishesSettingTO;

final class NotStartedSellingDishesSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        // The Object input is cast to NotStartedSellingDishesSettingTO; passing any other setting
        // type throws ClassCastException here.
        return buildNotStartedSellingDishesSetting((NotStartedSellingDishesSettingTO) input);
    }

    public final NotStartedSellingConfig buildNotStartedSellingDishesSetting(NotStartedSellingDishesSettingTO to) {
        // Mapping the code to a type is left to getType, so no code table lives in this converter.
        return new NotStartedSellingConfig.NotStartedSellingConfigBuilder()
                .setNotStartedSellingDishes(NotStartedSellingDishesType.getType(to.getNotStartedSellingDishes()))
                .build();
    }
}
