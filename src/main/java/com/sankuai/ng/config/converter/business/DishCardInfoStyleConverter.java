/*
 * Converts one dish-card info style entry into a DishCardInfoStyleSetting that pairs a field type
 * with a show flag. DishCardInfoStyleSettingConverter uses it for a list of entries.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DishCardInfoStyleSetting;
import com.sankuai.ng.config.sdk.business.DishCardInfoStyleSettingFieldType;
import com.sankuai.rmsconfig.config.thrift.model.business.DishCardInfoStyleTO;

final class DishCardInfoStyleConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertDishCardInfoStyle((DishCardInfoStyleTO) inputText);
    }

    public final DishCardInfoStyleSetting convertDishCardInfoStyle(DishCardInfoStyleTO dishCardInfoStyleTO) {
        return new DishCardInfoStyleSetting.Builder2()
                .dishCardInfoStyleSettingFieldType(DishCardInfoStyleSettingFieldType.getType(dishCardInfoStyleTO.getType()))
                .showRule(dishCardInfoStyleTO.getShowRule() == 1)
                .build();
    }
}
