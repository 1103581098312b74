// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.sankuai.ng.widget.form.core.TableConfig;
import com.sankuai.ng.widget.form.data.CellInfo;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.utils.DrawUtils;

/** Draws the cell's text (lines split at '\n') with the content style, aligned as the column says. */
public class TextDrawFormat<T> implements IDrawFormat<T> {
    private boolean released;

    /** True after release(): the format draws nothing more. */
    public boolean isReleased() {
        return released;
    }

    @Override
    public void release(TableConfig config) {
        released = true;
    }

    protected String[] getSplitString(String value) {
        return value == null ? new String[]{""} : value.split("\n");
    }

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        return DrawUtils.measureMaxTextWidth(paint, getSplitString(column.format(position)));
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        return DrawUtils.measureTextBlockHeight(paint, getSplitString(column.format(position)));
    }

    @Override
    public void draw(Canvas canvas, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        if (released) {
            return;
        }
        Paint paint = config.getPaint();
        setTextPaint(config, cellInfo, paint);
        drawContent(canvas, rect, cellInfo, config);
    }

    @Override
    public void drawContent(Canvas canvas, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint paint = config.getPaint();
        drawText(canvas, cellInfo.value, rect, paint);
    }

    public void setTextPaint(TableConfig config, CellInfo<T> cellInfo, Paint paint) {
        config.getContentStyle().fillPaint(paint);
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        if (cellInfo.column != null && cellInfo.column.getTextAlign() != null) {
            paint.setTextAlign(cellInfo.column.getTextAlign());
        }
    }

    protected void drawText(Canvas canvas, String value, Rect rect, Paint paint) {
        DrawUtils.drawCenteredLines(canvas, paint, rect, getSplitString(value));
    }
}
