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
    private boolean drawBackground = true;
    private final Rect inner = new Rect();

    /** Whether draw fills the title rect with the config's column background first. */
    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }

    public boolean isDrawBackground() {
        return drawBackground;
    }

    @Override
    public int measureWidth(Column column, TableConfig config) {
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        String name = column.getColumnName() == null ? "" : column.getColumnName();
        return DrawUtils.measureMaxTextWidth(paint, name.split("\n")) + 2 * config.getColumnTitleHorizontalPadding();
    }

    @Override
    public int measureHeight(TableConfig config) {
        return DrawUtils.measureStyledHeight(config.getColumnTitleStyle(), config.getPaint())
                + 2 * config.getColumnTitleVerticalPadding();
    }

    @Override
    public void draw(Canvas canvas, Column column, Rect rect, TableConfig config) {
        drawBackground(canvas, column, rect, config);
        drawText(canvas, column, rect, config);
    }

    protected void drawBackground(Canvas canvas, Column column, Rect rect, TableConfig config) {
        if (drawBackground && config.getColumnCellBackgroundFormat() != null) {
            config.getColumnCellBackgroundFormat().drawBackground(canvas, rect, column, config.getPaint());
        }
    }

    /** Draws the column name inside rect less the title paddings. */
    protected void drawText(Canvas canvas, Column column, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        inner.set(rect.left + config.getColumnTitleHorizontalPadding(), rect.top + config.getColumnTitleVerticalPadding(),
                rect.right - config.getColumnTitleHorizontalPadding(), rect.bottom - config.getColumnTitleVerticalPadding());
        config.getColumnTitleStyle().fillPaint(paint);
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        if (column.getTitleAlign() != null) {
            paint.setTextAlign(column.getTitleAlign());
        }
        String name = column.getColumnName() == null ? "" : column.getColumnName();
        DrawUtils.drawCenteredLines(canvas, paint, inner, name.split("\n"));
    }
}
