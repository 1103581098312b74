/*
 * Turns the switch for showing over-long dish names in full into a ShowDishFullNameOption with one
 * boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ShowDishFullNameOption;
import com.sankuai.rmsconfig.config.thrift.model.business.ShowDishFullNameSwitchSettingTO;

/**
 * 菜品过长是否全名显示开关转换器
 *
 */
final class ShowDishFullNameSwitchSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((ShowDishFullNameSwitchSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final ShowDishFullNameOption toDomain(ShowDishFullNameSwitchSettingTO to) {
        // Full names are shown only for a stored 1; 0 or any other value gives false.
        return new ShowDishFullNameOption.ShowDishFullNameOptionBuilder()
                .setShowDishFullNameSwitch(to.getShowDishFullNameSwitch() == 1)
                .build();
    }

}
