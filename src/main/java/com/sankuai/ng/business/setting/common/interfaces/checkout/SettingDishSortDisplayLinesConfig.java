/*
 * Wraps a single int line count. The no-argument constructor leaves it at 0, and besides the
 * accessors, the field itself is publicly writable.
 */
package com.sankuai.ng.business.setting.common.interfaces.checkout;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 结账单菜品栏数配置
 */
@Keep
public class SettingDishSortDisplayLinesConfig {

    public int lines;

    public SettingDishSortDisplayLinesConfig(int lines) {
        this.lines = lines;
    }

    public SettingDishSortDisplayLinesConfig() {
    }

    public int getLines() {
        return lines;
    }

    public void setLines(int lines) {
        this.lines = lines;
    }
}
