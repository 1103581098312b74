/*
 * Holds the rules for one side dish group: the side id, whether a choice is required, a minimum
 * count, an upper-limit switch with its count, and whether the same item may be chosen again.
 * Builder2 stages the values, and build() copies them into a new instance. The three booleans
 * carry ConvertField metadata with intTrue = 1, which no code here reads.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * Side dish rules
 */
public final class GoodsSideRule {
    long sideId;
    @ConvertField(intTrue = 1, value = "sideRequired")
    boolean sideRequired;
    /**
     * Stored independently of sideRequired. A minimum of 2 on a group that isn't required is kept
     * and returned as 2.
     */
    int minCount;
    @ConvertField(intTrue = 1, value = "upperLimit")
    boolean upperLimit;
    /**
     * Holds a value regardless of upperLimit and is 0 when unset. Callers must pair it with
     * isUpperLimit themselves.
     */
    int upperLimitCount;
    /**
     * Defaults to false when the builder never sets it.
     */
    @ConvertField(intTrue = 1, value = "repeatChoice")
    boolean repeatChoice;

    public GoodsSideRule() {
    }

    public GoodsSideRule(GoodsSideRule other) {
        this.sideId = other.sideId;
        this.sideRequired = other.sideRequired;
        this.minCount = other.minCount;
        this.upperLimit = other.upperLimit;
        this.upperLimitCount = other.upperLimitCount;
        this.repeatChoice = other.repeatChoice;
    }

    public long getSideId() {
        return sideId;
    }

    public boolean isSideRequired() {
        return sideRequired;
    }

    public int getMinCount() {
        return minCount;
    }

    public boolean isUpperLimit() {
        return upperLimit;
    }

    public int getUpperLimitCount() {
        return upperLimitCount;
    }

    public boolean isRepeatChoice() {
        return repeatChoice;
    }

    /**
     * The setter order doesn't matter, since each one writes a single field of the target. Reusing
     * the builder carries earlier values into later builds.
     */
    public static class Builder2 {
        private GoodsSideRule target = new GoodsSideRule();

        public Builder2 setSideRequired(boolean sideRequired) {
            target.sideRequired = sideRequired;
            return this;
        }

        public Builder2 setMinCount(int minCount) {
            target.minCount = minCount;
            return this;
        }

        public Builder2 setSideId(long sideId) {
            target.sideId = sideId;
            return this;
        }

        public Builder2 setUpperLimit(boolean upperLimit) {
            target.upperLimit = upperLimit;
            return this;
        }

        public Builder2 setUpperLimitCount(int upperLimitCount) {
            target.upperLimitCount = upperLimitCount;
            return this;
        }

        public Builder2 setRepeatChoice(boolean repeatChoice) {
            target.repeatChoice = repeatChoice;
            return this;
        }

        public GoodsSideRule build() {
            return new GoodsSideRule(target);
        }
    }
}
