/*
 * Carries the switch that lets petty cash be used more than once. The private field defaults to
 * false, so both new DepositUseManyTimesSetting() and an untouched builder report false.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class DepositUseManyTimesSetting {

    public static class Builder2 {
        private DepositUseManyTimesSetting setting = new DepositUseManyTimesSetting();

        public Builder2 depositUseManyTimes(boolean depositUseManyTimes) {
            setting.depositUseManyTimes = depositUseManyTimes;
            return this;
        }

        public DepositUseManyTimesSetting build() {
            return new DepositUseManyTimesSetting(setting);
        }
    }

    public DepositUseManyTimesSetting() {
    }

    /**
     * Called by build() to hand out a copy of the builder's instance.
     */
    public DepositUseManyTimesSetting(DepositUseManyTimesSetting other) {
        this.depositUseManyTimes = other.depositUseManyTimes;
    }

    /**
     * 备用金可使用N次
     */
    @ConvertField(value = "depositUseManyTimes", intTrue = 1)
    private boolean depositUseManyTimes = false;

    public boolean getDepositUseManyTimes() {
        return depositUseManyTimes;
    }
}
