/*
 * Wraps the deposit business status as a boolean. Conversion fills it from "bizStatus" with
 * intTrue = 1 on the annotation, so the source value is an integer code for the flag. Builder2 is
 * the other way to set it; an unset flag reads false.
 */
package com.sankuai.ng.config.sdk.deposit;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 押金状态
 */
public class DepositStatus2 {

    /**
     * 押金状态: true正常使用, false系统被禁用
     */
    @ConvertField(value = "bizStatus", intTrue = 1)
    boolean bizStatus;

    public DepositStatus2() {
    }

    /**
     * Copy constructor used by build; other must be non-null.
     */
    public DepositStatus2(DepositStatus2 other) {
        bizStatus = other.bizStatus;
    }

    public boolean isBizStatus() {
        return bizStatus;
    }

    public static class Builder2 {
        private DepositStatus2 target = new DepositStatus2();

        public Builder2 setBizStatus(boolean bizStatus) {
            target.bizStatus = bizStatus;
            return this;
        }

        public DepositStatus2 build() {
            return new DepositStatus2(target);
        }
    }
}
