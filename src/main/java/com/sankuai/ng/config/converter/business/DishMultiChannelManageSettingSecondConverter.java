/*
 * Reads the same DishMultiChannelManageSettingTO as DishMultiChannelManageSettingConverter but
 * builds a DishMultiChannelSwitchSetting, so one transfer object can feed two SDK settings.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DishMultiChannelSwitchSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DishMultiChannelManageSettingTO;

final class DishMultiChannelManageSettingSecondConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertDishMultiChannelManageSetting((DishMultiChannelManageSettingTO) inputText);
    }

    /**
     * Shares its method name with the other converter; only the return type differs, and the value
     * goes through unconverted.
     */
    public final DishMultiChannelSwitchSetting convertDishMultiChannelManageSetting(DishMultiChannelManageSettingTO dishMultiChannelManageSettingTO) {
        return new DishMultiChannelSwitchSetting.Builder2()
                .dishMultiChannelManage(dishMultiChannelManageSettingTO.getDishMultiChannelManage())
                .build();
    }
}
