/*
 * Holds the table button size as a TableDisplaySizeType, NORMAL unless the builder sets another
 * value, with no ConvertField annotation. Builder2 writes a draft, and build() copies it.
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * 枚举 TableDisplaySizeType
 * 桌台按钮尺寸
 */
@Accessors(fluent = true)
@Getter
public final class TableDisplaySizeConfig {
    /**
     * 类型
     */
    TableDisplaySizeType displaySize = TableDisplaySizeType.NORMAL;

    public TableDisplaySizeConfig() {
    }

    public TableDisplaySizeConfig(TableDisplaySizeConfig source) {
        this.displaySize = source.displaySize;
    }

    /**
     * Returns the same value as the Lombok getter displaySize(), under a second name.
     */
    public TableDisplaySizeType getSizeType() {
        return displaySize;
    }

    public static class Builder2 {
        TableDisplaySizeConfig target = new TableDisplaySizeConfig();

        public Builder2 setDisplaySize(TableDisplaySizeType displaySize) {
            target.displaySize = displaySize;
            return this;
        }

        public TableDisplaySizeConfig build() {
            return new TableDisplaySizeConfig(target);
        }
    }
}
