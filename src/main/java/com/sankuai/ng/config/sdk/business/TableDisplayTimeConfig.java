/*
 * Holds how time is shown on tables as a TableDisplayTimeType, null until set and read via
 * displayTime(), with no ConvertField annotation. Builder2 writes a draft, and build() copies it
 * into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * 枚举 TableDisplayTimeType
 * 桌台时间显示
 */
@Accessors(fluent = true)
@Getter
public final class TableDisplayTimeConfig {
    /**
     * 类型
     */
    TableDisplayTimeType displayTime;

    public TableDisplayTimeConfig() {
    }

    public TableDisplayTimeConfig(TableDisplayTimeConfig source) {
        this.displayTime = source.displayTime;
    }

    public static class Builder2 {
        private TableDisplayTimeConfig target = new TableDisplayTimeConfig();

        public Builder2 setDisplayTime(TableDisplayTimeType displayTime) {
            target.displayTime = displayTime;
            return this;
        }

        public TableDisplayTimeConfig build() {
            return new TableDisplayTimeConfig(target);
        }
    }
}
