/*
 * Wraps one boolean switch that is built with Builder2 and read with getCanSwitch(); the field's
 * @ConvertField names the key canSwitch and gives intTrue as 1.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

// [false,true]
public class CanSwitchSetting {

    public static class Builder2 {
        private CanSwitchSetting setting = new CanSwitchSetting();

        public Builder2 canSwitch(boolean canSwitch) {
            setting.canSwitch = canSwitch;
            return this;
        }

        public CanSwitchSetting build() {
            // Copies the builder's instance, so calling canSwitch() again after build() does not
            // alter objects already built.
            return new CanSwitchSetting(setting);
        }
    }
    public CanSwitchSetting() {
    }
    public CanSwitchSetting(CanSwitchSetting other) {
        this.canSwitch = other.canSwitch;
    }

    @ConvertField(value = "canSwitch", intTrue = 1)
    boolean canSwitch;

    public boolean getCanSwitch() {
        return canSwitch;
    }
}
