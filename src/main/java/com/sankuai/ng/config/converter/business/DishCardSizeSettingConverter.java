/*
 * Resolves the dish-card size code of a DishCardSizeSettingTO to a DishCardSizeType and wraps it
 * in a DishCardSizeSetting.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DishCardSizeSetting;
import com.sankuai.ng.config.sdk.business.DishCardSizeType;
import com.sankuai.rmsconfig.config.thrift.model.business.DishCardSizeSettingTO;

final class DishCardSizeSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertDishCardSizeSetting((DishCardSizeSettingTO) inputText);
    }

    public final DishCardSizeSetting convertDishCardSizeSetting(DishCardSizeSettingTO dishCardSizeSettingTO) {
        return new DishCardSizeSetting.Builder2()
                .dishCardSizeType(DishCardSizeType.getType(dishCardSizeSettingTO.getSize()))
                .build();
    }
}
