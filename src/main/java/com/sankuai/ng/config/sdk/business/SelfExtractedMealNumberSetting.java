/*
 * Holds the pick-up number rule for self-pickup orders as a boxed code; the field note gives 1 as
 * a digit count and 2 as no limit. Builder2 sets it on a private instance and build() copies it,
 * so later builder use does not change a built setting.
 */
package com.sankuai.ng.config.sdk.business;

import android.support.annotation.Keep;

/**
 * @classname    : SelfExtractedMealNumberSetting
 * @description  : 自提单取餐号管理
 */
@Keep
public class SelfExtractedMealNumberSetting {


    /**
     * 1取餐号位数，2不限
     */
    public Integer selfExtractedMealNumber;

    public SelfExtractedMealNumberSetting() {
    }

    public SelfExtractedMealNumberSetting(SelfExtractedMealNumberSetting setting) {
        this.selfExtractedMealNumber = setting.selfExtractedMealNumber;
    }

    /**
     * Returns null when the code was never set, since neither constructor gives it a default.
     */
    public Integer getSelfExtractedMealNumber() {
        return this.selfExtractedMealNumber;
    }

    public static class Builder2 {

        private SelfExtractedMealNumberSetting setting;

        public Builder2() {
            this.setting = new SelfExtractedMealNumberSetting();
        }

        /**
         * 1取餐号位数，2不限
         */
        public Builder2 setSelfExtractedMealNumber(Integer selfExtractedMealNumber) {
            setting.selfExtractedMealNumber = selfExtractedMealNumber;
            return this;
        }


        public SelfExtractedMealNumberSetting build() {
            return new SelfExtractedMealNumberSetting(setting);
        }
    }


}
