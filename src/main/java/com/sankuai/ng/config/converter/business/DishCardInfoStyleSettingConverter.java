/*
 * Builds a DishCardInfoStyleSettingList by passing the transfer object's info-style list and a
 * DishCardInfoStyleConverter to ConverterUtils2.convertList.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DishCardInfoStyleSettingList;
import com.sankuai.rmsconfig.config.thrift.model.business.DishCardInfoStyleSettingTO;

final class DishCardInfoStyleSettingConverter implements Converter2 {

    /**
     * Created once per instance of this class and reused on every call. DishCardInfoStyleConverter
     * has no fields, so reuse carries no state between entries or calls.
     */
    private DishCardInfoStyleConverter dishCardInfoStyleConverter = new DishCardInfoStyleConverter();

    @Override
    public Object convert(Object inputText) {
        // Rejects non-matching input with ClassCastException.
        return convertDishCardInfoStyleSetting((DishCardInfoStyleSettingTO) inputText);
    }

    public final DishCardInfoStyleSettingList convertDishCardInfoStyleSetting(DishCardInfoStyleSettingTO dishCardInfoStyleSettingTO) {
        return new DishCardInfoStyleSettingList.Builder2()
                .dishCardInfoStyleSettings(ConverterUtils2.convertList(dishCardInfoStyleSettingTO.getDishCardInfoStyles(), dishCardInfoStyleConverter))
                .build();
    }
}
