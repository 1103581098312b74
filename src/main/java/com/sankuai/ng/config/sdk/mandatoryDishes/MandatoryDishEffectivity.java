/*
 * When a mandatory dish applies: an effective type, a start and end time, effective days and
 * labels. Unlike most siblings the fields are private, so outside this class they are set through
 * the Builder, whose build() copies the draft field by field.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

import java.util.List;

public class MandatoryDishEffectivity {
    /**
     * 有效类型 {@link MandatoryEffectiveType}
     */
    private MandatoryEffectiveType effectiveType;

    /**
     * 必点数据生效开始时间，无为:0
     */
    private long startTime;

    /**
     * 必点数据生效结束时间，无为:23:59:59
     */
    private long endTime;

    /**
     * 生效日期
     */
    private List<Integer> effectiveDays;

    /**
     * 必点数据生效标签
     */
    private List<MandatoryDishLabel> labels;

    /**
     * startTime and endTime default to 0 and the other fields to null. effectiveType has no
     * default, so an unset instance reads null rather than a MandatoryEffectiveType.
     */
    public MandatoryDishEffectivity() {
    }

    public MandatoryDishEffectivity(MandatoryDishEffectivity other) {
        effectiveType = other.effectiveType;
        startTime = other.startTime;
        endTime = other.endTime;
        effectiveDays = other.effectiveDays;
        labels = other.labels;
    }

    /**
     * MandatoryEffectiveType.getType(int) maps 1 to PERMANENT_VALID and any other code to
     * CUSTOM_VALID, so a decoded type is never null.
     */
    public MandatoryEffectiveType getEffectiveType() {
        return effectiveType;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Shared by reference with the list given to the Builder.
     */
    public List<Integer> getEffectiveDays() {
        return effectiveDays;
    }

    public List<MandatoryDishLabel> getLabels() {
        return labels;
    }

    public static class Builder {
        private MandatoryDishEffectivity target = new MandatoryDishEffectivity();

        public Builder setEffectiveType(MandatoryEffectiveType effectiveType) {
            target.effectiveType = effectiveType;
            return this;
        }

        public Builder setStartTime(long startTime) {
            target.startTime = startTime;
            return this;
        }

        public Builder setEndTime(long endTime) {
            target.endTime = endTime;
            return this;
        }

        public Builder setEffectiveDays(List<Integer> effectiveDays) {
            target.effectiveDays = effectiveDays;
            return this;
        }

        public Builder setLabels(List<MandatoryDishLabel> labels) {
            target.labels = labels;
            return this;
        }

        public MandatoryDishEffectivity build() {
            return new MandatoryDishEffectivity(target);
        }
    }
}
