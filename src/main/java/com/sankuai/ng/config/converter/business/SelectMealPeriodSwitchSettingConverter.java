/*
 * Converts the switch for choosing a meal period when placing an order into a
 * SelectMealPeriodSwitchOption holding one boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.SelectMealPeriodSwitchOption;
import com.sankuai.rmsconfig.config.thrift.model.business.SelectMealPeriodSwitchSettingTO;

/**
 * 下单选择时段开关转换器
 *
 */
final class SelectMealPeriodSwitchSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((SelectMealPeriodSwitchSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final SelectMealPeriodSwitchOption toDomain(SelectMealPeriodSwitchSettingTO to) {
        // The comparison with 1 makes every other value, including 0 and 2, map to false, so an
        // unexpected code turns the choice off rather than on.
        return new SelectMealPeriodSwitchOption.SelectMealPeriodSwitchOptionBuilder()
                .setSelectMealPeriodSwitch(to.getSelectMealPeriodSwitch() == 1)
                .build();
    }

}
