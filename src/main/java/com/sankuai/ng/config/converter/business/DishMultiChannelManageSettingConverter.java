/*
 * Copies the multi-channel dish management value into a DishMultiChannelManageSetting.
 * DishMultiChannelManageSettingSecondConverter reads the same transfer type into a
 * DishMultiChannelSwitchSetting.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DishMultiChannelManageSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DishMultiChannelManageSettingTO;

final class DishMultiChannelManageSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertDishMultiChannelManageSetting((DishMultiChannelManageSettingTO) inputText);
    }

    public final DishMultiChannelManageSetting convertDishMultiChannelManageSetting(DishMultiChannelManageSettingTO dishMultiChannelManageSettingTO) {
        return new DishMultiChannelManageSetting.Builder2()
                .dishMultiChannelManage(dishMultiChannelManageSettingTO.getDishMultiChannelManage())
                .build();
    }
}
