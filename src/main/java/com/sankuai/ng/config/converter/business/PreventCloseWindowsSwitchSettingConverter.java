package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.PreventCloseWindowsOption;
import com.sankuai.rmsconfig.config.thrift.model.business.PreventCloseWindowsSwitchSettingTO;

/**
 * 防误关单模式开关设置转换器
 *
 */
final class PreventCloseWindowsSwitchSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((PreventCloseWindowsSwitchSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final PreventCloseWindowsOption toDomain(PreventCloseWindowsSwitchSettingTO to) {
        // The switch counts as on only when the stored value equals 1, so 0 and 2 both map to off.
        return new PreventCloseWindowsOption.PreventCloseWindowsOptionBuilder()
                .setPreventCloseWindowsSwitch(to.getPreventCloseWindowsSwitch() == 1)
                .build();
    }
}
