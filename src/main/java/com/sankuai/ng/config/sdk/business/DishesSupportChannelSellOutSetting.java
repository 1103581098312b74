/*
 * Carries the channel dish management switch as a boolean that starts false. Builder2 writes it
 * into a private instance, and build() returns a copy made by the copy constructor, so objects
 * already built stay as they were when more builder calls follow.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class DishesSupportChannelSellOutSetting {

    public static class Builder2 {
        private DishesSupportChannelSellOutSetting setting = new DishesSupportChannelSellOutSetting();

        public Builder2 dishesSupportChannelSellOutSwitch(boolean dishesSupportChannelSellOutSwitch) {
            setting.dishesSupportChannelSellOutSwitch = dishesSupportChannelSellOutSwitch;
            return this;
        }

        public DishesSupportChannelSellOutSetting build() {
            return new DishesSupportChannelSellOutSetting(setting);
        }
    }

    public DishesSupportChannelSellOutSetting() {
    }

    public DishesSupportChannelSellOutSetting(DishesSupportChannelSellOutSetting other) {
        this.dishesSupportChannelSellOutSwitch = other.dishesSupportChannelSellOutSwitch;
    }

    /**
     * 渠道菜品管理开关
     */
    @ConvertField(value = "dishesSupportChannelSellOutSwitch", intTrue = 1)
    boolean dishesSupportChannelSellOutSwitch = false;

    /**
     * The field is package-private, so this getter is how code outside the package reads it.
     */
    public boolean getDishesSupportChannelSellOutSwitch() {
        return dishesSupportChannelSellOutSwitch;
    }
}
