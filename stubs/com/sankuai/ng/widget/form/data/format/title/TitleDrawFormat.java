// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.title;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.sankuai.ng.widget.form.core.TableConfig;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.utils.DrawUtils;

/** Draws the column name with the title style, aligned as the column's title align says. */
public class TitleDrawFormat extends TitleFormat {

    @Override
    public int measureWidth(Column column, TableConfig config) {
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        return (int) paint.measureText(column.getColumnName() == null ? "" : column.getColumnName());
    }

    @Override
    public int measureHeight(TableConfig config) {
        return DrawUtils.measureStyledHeight(config.getColumnTitleStyle(), config.getPaint());
    }

    @Override
    public void draw(Canvas canvas, Column column, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        if (column.getTitleAlign() != null) {
            paint.setTextAlign(column.getTitleAlign());
        }
        String name = column.getColumnName() == null ? "" : column.getColumnName();
        DrawUtils.drawCenteredLines(canvas, paint, rect, name.split("\n"));
    }
}
