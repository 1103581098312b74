// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.sankuai.ng.widget.form.core.TableConfig;
import com.sankuai.ng.widget.form.data.CellInfo;
import com.sankuai.ng.widget.form.data.column.Column;

/** Measures and draws the cells of a column. */
public interface DrawFormat<T> {
    int measureWidth(Column<T> column, int position, TableConfig config);

    int measureHeight(Column<T> column, int position, TableConfig config);

    default void draw(Canvas canvas, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        drawContent(canvas, rect, cellInfo, config);
    }

    default void drawContent(Canvas canvas, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
    }

    default void release(TableConfig config) {
    }
}
