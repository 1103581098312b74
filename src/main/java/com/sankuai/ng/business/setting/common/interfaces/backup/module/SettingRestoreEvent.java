/*
 * Bus event that reports which config type is being restored and whether its switch is on. Both
 * fields are set once in the constructor and have no setters.
 */
package com.sankuai.ng.business.setting.common.interfaces.backup.module;

import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.rxbus.BusEvent;
import lombok.Getter;

/**
 * 配置还原事件
 */
@Keep
public class SettingRestoreEvent implements BusEvent {

    @Getter
    private BackupConfigType configType;// 还原配置类型
    /**
     * For a boolean field already starting with "is", Lombok generates the getter as isSwitchOn(),
     * not isIsSwitchOn().
     */
    @Getter
    private boolean isSwitchOn;// 还原开关是否打开

    public SettingRestoreEvent(BackupConfigType configType, boolean isSwitchOn) {
        this.configType = configType;
        this.isSwitchOn = isSwitchOn;
    }
}
