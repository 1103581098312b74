/*
 * Carries one boolean about printing the order ticket by default in dine-in mode. The field is
 * public, so any code can read or write it directly as well as through Builder2 and
 * getDinerOrderNotPrintedByDefault(). Its @ConvertField key matches the field name, and intTrue is
 * 1.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class DinerOrderNotPrintedByDefaultSetting {

    public static class Builder2 {
        private DinerOrderNotPrintedByDefaultSetting setting = new DinerOrderNotPrintedByDefaultSetting();

        public Builder2 dinerOrderNotPrintedByDefault(boolean dinerOrderNotPrintedByDefault) {
            setting.dinerOrderNotPrintedByDefault = dinerOrderNotPrintedByDefault;
            return this;
        }

        /**
         * Returns a copy, so the builder can keep being changed without touching this result.
         */
        public DinerOrderNotPrintedByDefaultSetting build() {
            return new DinerOrderNotPrintedByDefaultSetting(setting);
        }
    }

    public DinerOrderNotPrintedByDefaultSetting() {
    }

    public DinerOrderNotPrintedByDefaultSetting(DinerOrderNotPrintedByDefaultSetting other) {
        this.dinerOrderNotPrintedByDefault = other.dinerOrderNotPrintedByDefault;
    }

    /**
     * 到店模式默认打印点餐小票
     */
    @ConvertField(value = "dinerOrderNotPrintedByDefault", intTrue = 1)
    public boolean dinerOrderNotPrintedByDefault;

    public boolean getDinerOrderNotPrintedByDefault() {
        return dinerOrderNotPrintedByDefault;
    }
}
