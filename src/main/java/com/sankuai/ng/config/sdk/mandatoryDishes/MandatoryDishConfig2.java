/*
 * Groups the three setting blocks of a mandatory dish: the permission restriction, the channel
 * setting and the data condition. MandatoryDishDetail carries one as its setting. The Builder uses
 * unprefixed setters and build() copies the draft, so each nested block is shared by reference
 * with the draft and with every config built from it.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

public final class MandatoryDishConfig2 {

    /**
     * 限制配置
     */
    MandatoryDishPermission restriction;

    /**
     * 渠道设置
     */
    MandatoryDishChannelSetting channelSetting;

    /**
     * 数据配置条件
     */
    MandatoryDishCondition condition;

    public MandatoryDishConfig2() {
    }

    public MandatoryDishConfig2(MandatoryDishConfig2 other) {
        restriction = other.restriction;
        channelSetting = other.channelSetting;
        condition = other.condition;
    }

    /**
     * Null when restriction was never given; check it before reading enabled or channels.
     */
    public MandatoryDishPermission getRestriction() {
        return restriction;
    }

    public MandatoryDishChannelSetting getChannelSetting() {
        return channelSetting;
    }

    public MandatoryDishCondition getCondition() {
        return condition;
    }

    public static class Builder {
        private MandatoryDishConfig2 target = new MandatoryDishConfig2();

        public Builder restriction(MandatoryDishPermission restriction) {
            target.restriction = restriction;
            return this;
        }

        public Builder channelSetting(MandatoryDishChannelSetting channelSetting) {
            target.channelSetting = channelSetting;
            return this;
        }

        public Builder condition(MandatoryDishCondition condition) {
            target.condition = condition;
            return this;
        }

        public MandatoryDishConfig2 build() {
            return new MandatoryDishConfig2(target);
        }
    }
}
