/*
 * Holds the wide-or-narrow display style for cooking methods and side dishes as an integer code,
 * defaulting to 1, with a nested enum that maps that code to a style. Builder writes into a
 * private instance, and build() copies it through the copy constructor, so a returned setting
 * keeps its value when the same builder is changed and built again.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * @classname    : MakeAndSideShowModeSetting
 * @description  : 做法和配菜展示样式
 */
public final class MakeAndSideShowModeSetting {


    /**
     * 做法和配菜展示样式，1:宽屏样式 2：窄屏样式
     */
    public enum MakeAndSideShowMode implements TypeCode {
        WIDE(1), NARROW(2);

        int type;

        MakeAndSideShowMode(int type) {
            this.type = type;
        }

        @Override
        public int getType() {
            return type;
        }

        /**
         * Anything other than 2 falls to WIDE, including 0 or negative codes, so 7 maps to WIDE.
         */
        public static MakeAndSideShowMode getType(int type) {
            switch (type) {
                case 1:
                default:
                    return WIDE;
                case 2:
                    return NARROW;
            }
        }
    }



    /**
     * 做法和配菜展示样式，1:宽屏样式 2：窄屏样式
     */
    public Integer showMode = 1;

    public MakeAndSideShowModeSetting() {
    }

    public MakeAndSideShowModeSetting(MakeAndSideShowModeSetting setting) {
        this.showMode = setting.showMode;
    }

    public Integer getShowMode() {
        return this.showMode;
    }

    public static class Builder {

        private MakeAndSideShowModeSetting setting;

        public Builder() {
            this.setting = new MakeAndSideShowModeSetting();
        }

        /**
        * 做法和配菜展示样式，1:宽屏样式 2：窄屏样式
        */
        public Builder setShowMode(int showMode) {
            setting.showMode = showMode;
            return this;
        }

        public MakeAndSideShowModeSetting build() {
            return new MakeAndSideShowModeSetting(setting);
        }
    }


}
