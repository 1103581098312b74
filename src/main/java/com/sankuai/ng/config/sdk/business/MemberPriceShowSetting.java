/*
 * Stores as an integer flag whether member prices show on non-member days, defaulting to 1 (show).
 * Builder sets the flag on a private instance and build() copies it.
 * getNotMemberDayNotShowBoolValue turns the code into a hide flag.
 */
package com.sankuai.ng.config.sdk.business;

import android.support.annotation.Keep;

/**
 * @classname    : MemberPriceShowSetting
 * @description  : 会员价展示设置
 */
@Keep
public final class MemberPriceShowSetting {

    /**
     * 非会员日会员价展示设置，非1时不展示
     */
    public int notMemberDayShow = 1;

    public MemberPriceShowSetting() {
    }

    public MemberPriceShowSetting(MemberPriceShowSetting setting) {
        this.notMemberDayShow = setting.notMemberDayShow;
    }

    /**
     * True means hide: only the exact value 1 gives false, so 0 and 2 both return true.
     */
    public boolean getNotMemberDayNotShowBoolValue() {
        return notMemberDayShow != 1;
    }

    public int getNotMemberDayShow() {
        return this.notMemberDayShow;
    }


    public static class Builder {

        private MemberPriceShowSetting setting;

        public Builder() {
            this.setting = new MemberPriceShowSetting();
        }

        /**
        * 非会员日会员价展示设置，非1时不展示
        */
        public Builder setNotMemberDayShow(int notMemberDayShow) {
            setting.notMemberDayShow = notMemberDayShow;
            return this;
        }

        public MemberPriceShowSetting build() {
            return new MemberPriceShowSetting(setting);
        }
    }


}
