/*
 * Pairs a reminder type for expired dishes with a flag for printing a label. The type starts null
 * and the flag starts false. Both are read through fluent getters and filled through Builder2,
 * whose build() copies the draft into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * @Description 已过期菜品的提醒规则设置
 */
@Accessors(fluent = true)
@Getter
public final class ExpiredReminderConfig {

    /**
     * 已过期提醒方式
     */
    @ConvertField("expiredReminder")
    ExpiredReminderType expiredReminder;

    /**
     * 已过期打印标签
     */
    @ConvertField(value = "expiredPrintLabel",intTrue = 1)
    boolean expiredPrintLabel = false;

    public ExpiredReminderConfig() {
    }

    /**
     * Copies the reminder type reference and the flag, and a type left unset stays null in the
     * copy.
     */
    public ExpiredReminderConfig(ExpiredReminderConfig source) {
        this.expiredReminder = source.expiredReminder;
        this.expiredPrintLabel = source.expiredPrintLabel;
    }

    public static class Builder2 {
        private ExpiredReminderConfig target = new ExpiredReminderConfig();

        public Builder2 setExpiredReminder(ExpiredReminderType expiredReminder) {
            target.expiredReminder = expiredReminder;
            return this;
        }

        public Builder2 setExpiredPrintLabel(boolean expiredPrintLabel) {
            target.expiredPrintLabel = expiredPrintLabel;
            return this;
        }

        public ExpiredReminderConfig build() {
            return new ExpiredReminderConfig(target);
        }
    }
}
