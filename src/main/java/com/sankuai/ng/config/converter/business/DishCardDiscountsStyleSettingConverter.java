/*
 * Copies the dish-card discounts style value from its transfer object into a
 * DishCardDiscountsStyleSetting.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DishCardDiscountsStyleSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DishCardDiscountsStyleSettingTO;

final class DishCardDiscountsStyleSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertDishCardDiscountsStyleSetting((DishCardDiscountsStyleSettingTO) inputText);
    }

    public final DishCardDiscountsStyleSetting convertDishCardDiscountsStyleSetting(DishCardDiscountsStyleSettingTO dishCardDiscountsStyleSettingTO) {
        return new DishCardDiscountsStyleSetting.Builder2()
                .dishCardDiscountsStyle(dishCardDiscountsStyleSettingTO.getDishCardDiscountsStyle())
                .build();
    }
}
