/*
 * Pairs a reminder type for dishes near expiry, which reuses ExpiredReminderType, with a
 * label-printing flag. The type is null and the flag false until set. Both carry ConvertField
 * keys, the flag with intTrue = 1. Builder2 collects values on a draft, and build() copies them
 * into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * @Description 即将到期菜品的提醒规则设置
 */
@Accessors(fluent = true)
@Getter
public final class UpcomingExpirationConfig {

    /**
     * 临期提醒方式
     */
    @ConvertField("upcomingExpirationReminder")
    ExpiredReminderType upcomingExpirationReminder;

    /**
     * 临期提醒打印标签
     */
    @ConvertField(value = "upcomingExpirationPrintLabel",intTrue = 1)
    boolean upcomingExpirationPrintLabel = false;

    public UpcomingExpirationConfig() {
    }

    /**
     * Copies the type by reference and the flag by value, and a null source throws
     * NullPointerException.
     */
    public UpcomingExpirationConfig(UpcomingExpirationConfig source) {
        this.upcomingExpirationReminder = source.upcomingExpirationReminder;
        this.upcomingExpirationPrintLabel = source.upcomingExpirationPrintLabel;
    }

    public static class Builder2 {
        private UpcomingExpirationConfig target = new UpcomingExpirationConfig();

        public Builder2 setUpcomingExpirationReminder(ExpiredReminderType upcomingExpirationReminder) {
            target.upcomingExpirationReminder = upcomingExpirationReminder;
            return this;
        }

        public Builder2 setUpcomingExpirationPrintLabel(boolean upcomingExpirationPrintLabel) {
            target.upcomingExpirationPrintLabel = upcomingExpirationPrintLabel;
            return this;
        }

        public UpcomingExpirationConfig build() {
            return new UpcomingExpirationConfig(target);
        }
    }
}
