package com.sankuai.erp.platform.ui.tableview;

import android.support.annotation.ColorRes;

import java.util.List;

/**
 * Styling of a TableView: the header columns and the color resources of borders, header and
 * cells.
 */
public class TableConfig {
    private final List<HeaderModel> headerModels;
    @ColorRes
    private final int borderColor;
    @ColorRes
    private final int headerTextColor;
    @ColorRes
    private final int headerBackgroundColor;
    @ColorRes
    private final int cellBackgroundColor;

    public TableConfig(List<HeaderModel> headerModels, @ColorRes int borderColor, @ColorRes int headerTextColor,
                       @ColorRes int headerBackgroundColor, @ColorRes int cellBackgroundColor) {
        this.headerModels = headerModels;
        this.borderColor = borderColor;
        this.headerTextColor = headerTextColor;
        this.headerBackgroundColor = headerBackgroundColor;
        this.cellBackgroundColor = cellBackgroundColor;
    }

    public List<HeaderModel> getHeaderModels() {
        return headerModels;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getHeaderTextColor() {
        return headerTextColor;
    }

    public int getHeaderBackgroundColor() {
        return headerBackgroundColor;
    }

    public int getCellBackgroundColor() {
        return cellBackgroundColor;
    }
}
