/*
 * Wraps the transfer object's list of dish-number-by-supply integers in a generic
 * IntegerListConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.IntegerListConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.DishNumCalculateBySupplySettingTO;

final class DishNumCalculateBySupplySettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertDishNumCalculateBySupplySetting((DishNumCalculateBySupplySettingTO) inputText);
    }

    public final IntegerListConfig convertDishNumCalculateBySupplySetting(DishNumCalculateBySupplySettingTO dishNumCalculateBySupplySettingTO) {
        // The output type has no name of its own for this setting, so what the integers mean comes
        // only from the getter read here. The list passes through
        // ConverterUtils2.toUnmodifiableList before the builder sees it.
        return new IntegerListConfig.Builder2()
                .integerList(ConverterUtils2.toUnmodifiableList(dishNumCalculateBySupplySettingTO.getDishNumCalculateBySupplys()))
                .build();
    }
}
