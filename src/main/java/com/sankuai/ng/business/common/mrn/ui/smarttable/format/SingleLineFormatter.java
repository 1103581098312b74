/*
 * Draws a cell's text on one line inside the cell rect, using DrawUtils and the table's horizontal
 * padding. The column width is capped at maxWidth and every row gets a fixed height. A formatter
 * comes either from the public constructor, which centers the text and takes its color and size
 * from app resources, or from the builder, whose fields go straight into the paint. After release
 * has been called, draw does nothing for the rest of the object's life.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.text.TextPaint;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;

public class SingleLineFormatter<T> extends com.sankuai.ng.widget.form.data.format.draw.TextDrawFormat<T> {

    private static final String TAG = "SingleLineFormatter";

    /**
     * This paint is used for drawing only. measureWidth measures with the table's content paint
     * instead, so a different text size here does not change the column width.
     */
    protected TextPaint textPaint;
    protected int maxWidth;
    protected int height;
    /**
     * release sets this flag and draw checks it first; nothing in this class clears it.
     */
    protected boolean bound;

    public SingleLineFormatter(Context context, int maxWidth, int height) {
        this.maxWidth = maxWidth;
        this.height = height;
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ResourceUtils.getColor(R.color.widgetTitleColor));
        textPaint.setTextSize(ResourceUtils.getDimensionPixelSize(R.dimen.xn14));
    }

    /**
     * On the builder path nothing is read from resources. A color or textSize left unset stays 0,
     * and the alignment defaults to LEFT.
     */
    private SingleLineFormatter(SingleLineFormatterBuilder builder) {
        this.maxWidth = builder.maxWidth;
        this.height = builder.height;
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(builder.align);
        textPaint.setColor(builder.color);
        textPaint.setTextSize(builder.textSize);
    }

    /**
     * Changes the color of the paint shared by every cell, so it applies to all cells this
     * formatter draws afterwards.
     */
    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    @Override
    public int measureWidth(com.sankuai.ng.widget.form.data.column.Column<T> column, int position,
            com.sankuai.ng.widget.form.core.TableConfig tableParams) {
        // Fills the table's paint with the content style before measuring, so the width matches
        // the content font. The widest split line is then capped; for example, text 180 px wide
        // with maxWidth 120 gives 120.
        Paint paint = tableParams.getPaint();
        tableParams.getContentStyle().fillPaint(paint);
        int contentWidth = com.sankuai.ng.widget.form.utils.DrawUtils.measureMaxTextWidth(paint, getSplitString(column.format(position)));
        return Math.min(contentWidth, maxWidth);
    }

    @Override
    public int measureHeight(com.sankuai.ng.widget.form.data.column.Column<T> column, int position,
            com.sankuai.ng.widget.form.core.TableConfig tableParams) {
        // Every row gets the same height, whatever its text.
        return height;
    }

    @Override
    public void draw(Canvas c, Rect rect, com.sankuai.ng.widget.form.data.CellInfo<T> cellInfo,
            com.sankuai.ng.widget.form.core.TableConfig tableParams) {
        if (bound) {
            return;
        }
        // Draws the cell's already formatted value string; the column's format is not consulted
        // here.
        String text = cellInfo.value;
        com.sankuai.ng.widget.form.utils.DrawUtils.drawTextInRect(c, textPaint, rect, tableParams.getHorizontalPadding(), text);
    }

    @Override
    public void release(com.sankuai.ng.widget.form.core.TableConfig tableParams) {
        bound = true;
    }

    /**
     * Returns a fresh builder. maxWidth and height default to 0, and with maxWidth left at 0,
     * measureWidth returns 0 for every cell.
     */
    public static <T> SingleLineFormatterBuilder<T> builder(Context context) {
        return new SingleLineFormatterBuilder<>(context);
    }

    /**
     * A fluent builder: every setter returns this, so calls can be chained before build.
     */
    public static class SingleLineFormatterBuilder<T> {
        private Paint.Align align = Paint.Align.LEFT;
        private Context context;
        @ColorInt
        private int color;
        private float textSize;
        private int maxWidth;
        private int height;

        SingleLineFormatterBuilder(Context context) {
            this.context = context;
        }

        public SingleLineFormatterBuilder<T> setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public SingleLineFormatterBuilder<T> setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public SingleLineFormatterBuilder<T> setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public SingleLineFormatterBuilder<T> setHeight(int height) {
            this.height = height;
            return this;
        }

        public SingleLineFormatterBuilder<T> setAlign(Paint.Align align) {
            this.align = align;
            return this;
        }

        public SingleLineFormatter<T> build() {
            return new SingleLineFormatter<T>(this);
        }
    }
}
