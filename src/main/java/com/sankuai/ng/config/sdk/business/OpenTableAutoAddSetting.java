/*
 * Carries one on/off flag for adding dishes when a table is opened from the workbench, and the
 * flag defaults to false. Builder sets it on a private instance and build() returns a copy, so
 * reusing the builder does not alter settings already built. @Keep stops code shrinking from
 * removing the class.
 */
package com.sankuai.ng.config.sdk.business;

import android.support.annotation.Keep;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * @classname    : OpenTableAutoAddSetting
 * @description  : 工作台开台时添加菜品开关
 */
@Keep
public class OpenTableAutoAddSetting {

    /**
     * 工作台开台时添加菜品开关开关
     */
    @ConvertField(value = "openTableAddSwitch", intTrue = 1)
    public boolean openTableAddSwitch;

    public OpenTableAutoAddSetting() {
    }

    /**
     * Copies only the flag; a null argument throws NullPointerException.
     */
    public OpenTableAutoAddSetting(OpenTableAutoAddSetting setting) {
        this.openTableAddSwitch = setting.openTableAddSwitch;
    }

    public boolean getOpenTableAddSwitch() {
        return this.openTableAddSwitch;
    }

    public static class Builder {

        private OpenTableAutoAddSetting setting;

        public Builder() {
            this.setting = new OpenTableAutoAddSetting();
        }

        /**
        * 工作台开台时添加菜品开关开关
        */
        public Builder setOpenTableAddSwitch(boolean openTableAddSwitch) {
            setting.openTableAddSwitch = openTableAddSwitch;
            return this;
        }

        public OpenTableAutoAddSetting build() {
            return new OpenTableAutoAddSetting(setting);
        }
    }


}
