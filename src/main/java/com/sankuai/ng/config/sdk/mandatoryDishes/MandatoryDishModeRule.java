/*
 * A rule that limits how many mandatory dishes can be added for one dining mode across a list of
 * channel codes. The Builder setters drop the set prefix, and build() copies the draft, sharing
 * the channels list by reference.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

import java.util.List;

public class MandatoryDishModeRule {
    /**
     * 用餐方式应用渠道 {@link  ChannelType}
     */
    List<Integer> channels;

    /**
     * 用餐方式 {@link ModeType}
     */
    ModeType mode;

    /**
     * 当前订单中最大可添加的数量
     */
    int maxCount;

    public MandatoryDishModeRule() {
    }

    public MandatoryDishModeRule(MandatoryDishModeRule other) {
        maxCount = other.maxCount;
        channels = other.channels;
        mode = other.mode;
    }

    /**
     * Primitive int, so an unset limit reads 0 rather than null; this class cannot tell that apart
     * from an explicit zero.
     */
    public int getMaxCount() {
        return maxCount;
    }

    public List<Integer> getChannels() {
        return channels;
    }

    public ModeType getMode() {
        return mode;
    }

    public static class Builder {
        private MandatoryDishModeRule target = new MandatoryDishModeRule();

        public Builder maxCount(int maxCount) {
            target.maxCount = maxCount;
            return this;
        }

        public Builder channels(List<Integer> channels) {
            target.channels = channels;
            return this;
        }

        public Builder mode(ModeType mode) {
            target.mode = mode;
            return this;
        }

        public MandatoryDishModeRule build() {
            return new MandatoryDishModeRule(target);
        }
    }
}
