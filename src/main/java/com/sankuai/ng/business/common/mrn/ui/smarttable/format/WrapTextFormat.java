/*
 * A text cell format that wraps long text inside a column. Measuring caps a cell's width at
 * maxWidth and takes its height from a StaticLayout wrapped at maxWidth, never less than
 * minHeight. Drawing wraps the text again at the cell's actual width minus padding and centres the
 * resulting block vertically in the cell.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.sankuai.ng.widget.form.core.TableConfig;
import com.sankuai.ng.widget.form.data.CellInfo;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.data.format.draw.TextDrawFormat;
import com.sankuai.ng.widget.form.utils.DrawUtils;

public class WrapTextFormat<T> extends TextDrawFormat<T> {

    /**
     * Reused for every measured and drawn cell; each call refills it from the content style or
     * from the cell.
     */
    protected TextPaint textPaint;
    protected int maxWidth;
    /**
     * A floor for the measured height; it is 0 until setMinHeight is called, and setMinHeight
     * returns this for chaining.
     */
    protected int minHeight;

    public WrapTextFormat(int maxWidth) {
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.maxWidth = maxWidth;
    }

    public WrapTextFormat<T> setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        return this;
    }

    @Override
    public int measureWidth(Column<T> c, int row, TableConfig item) {
        Paint paint = item.getPaint();
        item.getContentStyle().fillPaint(paint);
        // The width is the widest split line measured with the table paint, so a cell whose
        // longest line exceeds maxWidth reports exactly maxWidth.
        return Math.min(DrawUtils.measureMaxTextWidth(paint, getSplitString(c.format(row))), maxWidth);
    }

    @Override
    public int measureHeight(Column<T> c, int row, TableConfig item) {
        item.getContentStyle().fillPaint(textPaint);
        StaticLayout layout = new StaticLayout(
                c.format(row),
                textPaint,
                maxWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0F,
                0.0F,
                false);
        // Wrapped at maxWidth, whereas drawContent wraps at the cell width minus padding.
        return Math.max(layout.getHeight(), minHeight);
    }

    @Override
    public void drawContent(Canvas canvas, Rect rect, CellInfo<T> cell, TableConfig item) {
        if (isReleased()) {
            return;
        }

        setTextPaint(item, cell, textPaint);

        if (cell.column.getTextAlign() != null) {
            textPaint.setTextAlign(cell.column.getTextAlign());
        }
        // The padding scales with zoom and is truncated to whole pixels.
        int padding = (int) (item.getHorizontalPadding() * item.getZoom());
        int contentWidth = rect.width() - padding * 2;
        StaticLayout layout = new StaticLayout(
                cell.column.format(cell.row),
                textPaint,
                contentWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0F,
                0.0F,
                false);
        canvas.save();
        // The x start comes from the paint's text alignment between the padded edges, because the
        // layout itself uses ALIGN_NORMAL.
        final float newStartX = DrawUtils.alignTextX(
                rect.left + padding, rect.right - padding, textPaint);
        // Centres vertically with integer division: a 60 px rect and a 40 px layout start 10 px
        // below rect.top, and a layout taller than the rect starts above it.
        final float newStartY = rect.top + ((rect.height() - layout.getHeight()) / 2);
        canvas.translate(newStartX, newStartY);
        layout.draw(canvas);
        canvas.restore();
    }
}
