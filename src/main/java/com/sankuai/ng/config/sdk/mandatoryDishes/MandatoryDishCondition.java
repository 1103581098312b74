/*
 * Conditions for applying mandatory-dish data: an enabled flag, channel codes and per-mode rules.
 * It uses the same Builder draft-and-copy as its siblings, with lists shared by reference. The
 * modeRules builder method drops the set prefix.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

public final class MandatoryDishCondition {

    /**
     * 是否开启数据必点
     */
    @ConvertField(value = "status", intTrue = 1)
    boolean enabled;

    /**
     * 必点数据应用渠道 {@link ChannelType}
     */
    @ConvertField("channel")
    List<Integer> channels;

    /**
     * 必点数据应用模式对象列表 {@link MandatoryDishModeRule}
     */
    List<MandatoryDishModeRule> modeRules;

    public MandatoryDishCondition() {
    }

    public MandatoryDishCondition(MandatoryDishCondition other) {
        enabled = other.enabled;
        channels = other.channels;
        modeRules = other.modeRules;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Integer codes, not enums. ChannelType.getType(int) turns each into a value, and unknown
     * codes become NONE, the all-channels value.
     */
    public List<Integer> getChannels() {
        return channels;
    }

    /**
     * Each MandatoryDishModeRule pairs channels and a mode with a maxCount. The list is null when
     * never set, which is not the same as an empty list.
     */
    public List<MandatoryDishModeRule> getModeRules() {
        return modeRules;
    }

    public static class Builder {
        private MandatoryDishCondition target = new MandatoryDishCondition();

        public Builder setEnabled(boolean enabled) {
            target.enabled = enabled;
            return this;
        }

        public Builder setChannels(List<Integer> channels) {
            target.channels = channels;
            return this;
        }

        public Builder modeRules(List<MandatoryDishModeRule> modeRules) {
            target.modeRules = modeRules;
            return this;
        }

        public MandatoryDishCondition build() {
            return new MandatoryDishCondition(target);
        }
    }
}
