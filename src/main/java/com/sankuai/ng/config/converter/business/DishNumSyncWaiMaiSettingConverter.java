/*
 * Wraps the dish-number sync list from a DishNumSyncWaiMaiSettingTO in an IntegerListConfigCopy, a
 * separate type from the IntegerListConfig used for supply-based counts.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.IntegerListConfigCopy;
import com.sankuai.rmsconfig.config.thrift.model.business.DishNumSyncWaiMaiSettingTO;

final class DishNumSyncWaiMaiSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertDishNumSyncWaiMaiSetting((DishNumSyncWaiMaiSettingTO) inputText);
    }

    public final IntegerListConfigCopy convertDishNumSyncWaiMaiSetting(DishNumSyncWaiMaiSettingTO dishNumSyncWaiMaiSettingTO) {
        // Like the supply-count converter, it routes the list through
        // ConverterUtils2.toUnmodifiableList before building.
        return new IntegerListConfigCopy.Builder2()
                .integerList(ConverterUtils2.toUnmodifiableList(dishNumSyncWaiMaiSettingTO.getDishNumSyncWaiMais()))
                .build();
    }
}
