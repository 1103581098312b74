/*
 * Pairs a ChannelType with a ModeType; lists of these appear in channel settings, permissions and
 * dish details. The fields are public, so an instance can be changed after build(). The Builder
 * copies its draft into a new instance on each build(), and both fields are null until set, not
 * NONE.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

/**
 * 货架配置的对象实体 MandatoryDishChannelModeCO
 */
public final class MandatoryDishChannelMode {

    /**
     * 渠道 {@link ChannelType}
     */
    public ChannelType channel;

    /**
     * 模式 {@link ModeType}
     */
    public ModeType mode;

    public MandatoryDishChannelMode() {
    }

    public MandatoryDishChannelMode(MandatoryDishChannelMode other) {
        channel = other.channel;
        mode = other.mode;
    }

    public ChannelType getChannel() {
        return channel;
    }

    public ModeType getMode() {
        return mode;
    }

    public static class Builder {
        private MandatoryDishChannelMode target = new MandatoryDishChannelMode();

        public Builder setChannel(ChannelType channel) {
            target.channel = channel;
            return this;
        }

        public Builder setMode(ModeType mode) {
            target.mode = mode;
            return this;
        }

        public MandatoryDishChannelMode build() {
            return new MandatoryDishChannelMode(target);
        }
    }

}
