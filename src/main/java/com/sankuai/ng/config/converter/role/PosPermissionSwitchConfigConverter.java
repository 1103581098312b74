/*
 * Reduces a PosPermissionSwitchConfigTO to a ShortAccountConfig that holds one boolean, the short
 * account switch.
 */
package com.sankuai.ng.config.converter.role;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.role.ShortAccountConfig;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSwitchConfigTO;

/**
 * POS权限开关配置转换器
 * <p>
 * 负责将PosPermissionSwitchConfigTO转换为ShortAccountConfig
 * </p>
 */
/* package */ final class PosPermissionSwitchConfigConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return convertPosPermissionSwitchConfig((PosPermissionSwitchConfigTO) source);
    }

    /**
     * 转换POS权限开关配置
     *
     * @param source PosPermissionSwitchConfigTO源对象
     * @return ShortAccountConfig目标对象
     */
    public final ShortAccountConfig convertPosPermissionSwitchConfig(PosPermissionSwitchConfigTO source) {
        // Only the value 1 turns the switch on; 0, 2 or -1 all leave it off. A null source throws
        // NullPointerException at the getter rather than yielding a default config.
        return new ShortAccountConfig.ShortAccountConfigBuilder()
                .setShortAccountSwitch(source.getShortAccountSwitch() == 1)
                .build();
    }
}
