/*
 * Carries the daily clearing switch as one boolean, tagged with @ConvertField key
 * dailyClearingClosed and intTrue 1. Builder2 fills a private instance, build() copies it, and
 * getDailyClearingClosed() reads it.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class DailyClearingClosedSetting {

    public static class Builder2 {
        private DailyClearingClosedSetting setting = new DailyClearingClosedSetting();

        public Builder2 dailyClearingClosed(boolean dailyClearingClosed) {
            setting.dailyClearingClosed = dailyClearingClosed;
            return this;
        }

        public DailyClearingClosedSetting build() {
            return new DailyClearingClosedSetting(setting);
        }
    }

    public DailyClearingClosedSetting() {
    }

    /**
     * Copies the one field; build() uses it so each built object is separate from the builder.
     */
    public DailyClearingClosedSetting(DailyClearingClosedSetting other) {
        this.dailyClearingClosed = other.dailyClearingClosed;
    }

    /**
     * 开启日清日结
     */
    @ConvertField(value = "dailyClearingClosed", intTrue = 1)
    boolean dailyClearingClosed;

    public boolean getDailyClearingClosed() {
        return dailyClearingClosed;
    }
}
