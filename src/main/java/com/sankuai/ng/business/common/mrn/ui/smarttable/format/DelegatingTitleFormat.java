/*
 * Draws each column title with the title format set on that column, falling back to one shared
 * default TitleDrawFormat when none is set; columns that are not ReactColumn get width 0 and are
 * not drawn. measureWidth also records the tallest title height reported by whichever format it
 * used, and measureHeight returns that record, so the height is only meaningful once widths have
 * been measured.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data.ReactColumn;
import com.sankuai.ng.widget.form.core.TableConfig;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.data.format.title.ITitleDrawFormat;
import com.sankuai.ng.widget.form.data.format.title.TitleDrawFormat;

/**
 * 使用列自身设置的标题格式绘制，未设置时使用默认标题格式
 */
public class DelegatingTitleFormat implements ITitleDrawFormat {
    /**
     * Created once per instance and reused for every column that has no title format of its own.
     */
    private final TitleDrawFormat defaultTitleFormat;
    /**
     * Holds the largest title height returned by any format during measureWidth; it only grows,
     * since nothing here lowers it.
     */
    private int maxTitleWidth;

    public DelegatingTitleFormat() {
        defaultTitleFormat = new TitleDrawFormat();
    }

    @Override
    public int measureWidth(Column dataColumn, TableConfig table) {
        if (!(dataColumn instanceof ReactColumn)) return 0;
        ReactColumn<String> reactColumn = (ReactColumn<String>)dataColumn;
        if (reactColumn.getTitleDrawFormat() == null) {
            maxTitleWidth = Math.max(defaultTitleFormat.measureHeight(table), maxTitleWidth);
            return defaultTitleFormat.measureWidth(dataColumn, table);
        } else{
            maxTitleWidth = Math.max(reactColumn.getTitleDrawFormat().measureHeight(table), maxTitleWidth);
            return reactColumn.getTitleDrawFormat().measureWidth(dataColumn, table);
        }
    }

    @Override
    public int measureHeight(TableConfig table) {
        // Returns 0 until measureWidth has run at least once.
        return maxTitleWidth;
    }

    @Override
    public void draw(Canvas canvas, Column dataColumn, Rect rect, TableConfig table) {
        if (!(dataColumn instanceof ReactColumn)) return;
        ReactColumn<String> reactColumn = (ReactColumn<String>)dataColumn;
        if (reactColumn.getTitleDrawFormat() != null) {
            reactColumn.getTitleDrawFormat().draw(canvas, dataColumn, rect, table);
        } else {
            defaultTitleFormat.draw(canvas, dataColumn, rect, table);
        }
    }
}
