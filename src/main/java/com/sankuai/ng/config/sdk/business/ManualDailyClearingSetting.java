/*
 * Carries one on/off flag for manual daily closing, which stays false unless Builder sets it.
 * build() returns a copy, so later setter calls on the same builder leave settings already built
 * unchanged. @Keep stops code shrinking from removing the class.
 */
package com.sankuai.ng.config.sdk.business;

import android.support.annotation.Keep;

import com.sankuai.ng.config.annotation.ConvertField;

/**
* @classname    : ManualDailyClearingSetting
* @description  : 是否开启手工日结
 */
@Keep
public class ManualDailyClearingSetting {

    /**
     * 是否开启手工日结
     */
    @ConvertField(value = "manualDailyClearing", intTrue = 1)
    public boolean manualDailyClearing;

    public ManualDailyClearingSetting() {
    }

    /**
     * Copies only the flag from the other instance; a null argument throws NullPointerException.
     */
    public ManualDailyClearingSetting(ManualDailyClearingSetting setting) {
        this.manualDailyClearing = setting.manualDailyClearing;
    }

    public boolean getManualDailyClearing() {
        return this.manualDailyClearing;
    }

    public static class Builder {

        private ManualDailyClearingSetting setting;

        public Builder() {
            this.setting = new ManualDailyClearingSetting();
        }

        /**
        * 是否开启手工日结
        */
        public Builder setManualDailyClearing(boolean manualDailyClearing) {
            setting.manualDailyClearing = manualDailyClearing;
            return this;
        }

        public ManualDailyClearingSetting build() {
            return new ManualDailyClearingSetting(setting);
        }
    }


}
