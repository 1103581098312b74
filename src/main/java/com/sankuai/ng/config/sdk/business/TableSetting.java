package com.sankuai.ng.config.sdk.business;

/**
 * 桌台设置: the table settings of the business config in force, read through
 * ConfigQueryService.getTableSetting().
 */
public final class TableSetting {

    private final TableDisplaySizeConfig displaySetting;

    public TableSetting(TableDisplaySizeConfig displaySetting) {
        this.displaySetting = displaySetting;
    }

    /**
     * 桌台卡片大小; null when the business config carries none.
     */
    public TableDisplaySizeConfig getDisplaySetting() {
        return displaySetting;
    }
}
