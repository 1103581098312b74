/*
 * Draws a cell's text left-aligned, followed by a per-row tag: the tag text inside a rounded
 * outline. measureWidth and measureHeight add room for the tag. applyTagPaint switches the table's
 * shared paint to the tag colour, size and stroke style, so draw first sets the text paint, draws
 * the text, and only then changes the paint for the tag. Tags are read by row index from the
 * column's TagExtra.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TagExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data.ReactColumn;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.widget.form.core.TableConfig;
import com.sankuai.ng.widget.form.data.CellInfo;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.data.format.draw.TextDrawFormat;
import com.sankuai.ng.widget.form.utils.DrawUtils;

/**
 * 标签类型
 * 内容单元格：标签文字+文案
 */
public class TagDrawFormat extends TextDrawFormat<String> {
    /**
     * Gap between the cell text and the tag; horizontalPadding sits on each side of the tag text
     * inside its outline, verticalPadding above and below it.
     */
    private final int leftPadding = ResourceUtils.getDimen(R.dimen.xn4);
    private final int horizontalPadding = ResourceUtils.getDimen(R.dimen.xn8);
    private final int verticalPadding = ResourceUtils.getDimen(R.dimen.yn4);
    private final int cornerRadius = ResourceUtils.getDimen(R.dimen.xn4);
    /**
     * draw measures the text of its own row again rather than reading a stored width. Example:
     * text 100, tag 40, leftPadding 4 and horizontalPadding 8 give 100 + 40 + 4 + 16 = 160.
     */
    @Override
    public int measureWidth(Column<String> dataColumn, int row, TableConfig table) {
        //1、基本文本设置，padding与文字区域
        int fixedWidth = super.measureWidth(dataColumn, row, table);
        if (!(dataColumn instanceof ReactColumn)) return fixedWidth;
        ReactColumn<String> reactColumn = (ReactColumn<String>) dataColumn;
        // Without an extra the cell is measured as plain text.
        if (reactColumn.getExtra() == null) return fixedWidth;
        //2、获取tag进行宽度测算
        applyTagPaint(dataColumn, table.getPaint());
        // The paint must carry the tag font before measuring, otherwise the tag width would use
        // the cell text size.
        int tagWidth = reactColumn.getExtra().measureWidth(table.getPaint(), row);
        //3、总宽度=文字宽度+标签文字宽度+间隔+标签左右内边距
        return fixedWidth + tagWidth + leftPadding + horizontalPadding * 2;
    }

    @Override
    public int measureHeight(Column<String> dataColumn, int row, TableConfig table) {
        //将row padding外扩
        int paddingHeight = super.measureHeight(dataColumn, row, table);
        applyTagPaint(dataColumn, table.getPaint());
        int tagHeight = DrawUtils.measureTextHeight(table.getPaint()) + 2 * verticalPadding;
        // Example: a padded text height of 30 against a 16 high tag text plus 2 × 4 vertical
        // padding (24) keeps the row at 30.
        return Math.max(paddingHeight, tagHeight);
    }

    @Override
    public void draw(Canvas canvas, Rect rect, CellInfo<String> cell, TableConfig table) {
        if (isReleased()) return;
        if (cell.data == null) return;
        Paint paint = table.getPaint();
        // Measured before setTextPaint and applyTagPaint change the paint, and reused below as the
        // x offset of the tag.
        int textWidth = super.measureWidth(cell.column, cell.row, table);
        setTextPaint(table, cell, paint);
        // The table's horizontal padding scaled by zoom; it sets the text's left inset and is part
        // of the tag's left edge.
        int padding = Math.round(table.getHorizontalPadding() * table.getZoom());
        paint.setTextAlign(Paint.Align.LEFT);
        DrawUtils.drawTextInRect(canvas, paint, rect, padding, cell.value);
        if (!(cell.column instanceof ReactColumn)) return;
        ReactColumn reactColumn = (ReactColumn) cell.column;
        if (!(reactColumn.getExtra() instanceof TagExtra)) return;
        TagExtra extra = (TagExtra) reactColumn.getExtra();
        if (CollectionUtils.isEmpty(extra.getTags())) return;
        // The tag list is indexed by row, so it needs an entry for every drawn row; a null or
        // empty string there means no tag.
        String tag = extra.getTags().get(cell.row);
        if (StringUtils.isEmpty(tag)) return;
        // 标签
        applyTagPaint(reactColumn, paint);
        int tagTextWidth = (int)paint.measureText(tag);
        int tagHeight = DrawUtils.measureTextHeight(table.getPaint());
        // Example: rect.left 0, padding 10, text 100 and leftPadding 4 give tagLeft 114; a 40 wide
        // tag with horizontalPadding 8 gives tagRight 170; with centerY 50, text height 20 and
        // verticalPadding 4 the box spans 36 to 64.
        int tagLeft = rect.left + padding + textWidth + leftPadding;
        int tagRight = tagLeft + tagTextWidth + 2 * horizontalPadding;
        int tagTop = rect.centerY() - tagHeight / 2 - verticalPadding;
        int tagBottom = rect.centerY() + tagHeight / 2 + verticalPadding;
        // applyTagPaint left the paint in STROKE, so only the outline is drawn; the style switches
        // to FILL before the tag text so the glyphs are solid.
        canvas.drawRoundRect(new RectF(tagLeft, tagTop, tagRight, tagBottom), cornerRadius, cornerRadius, paint);
        paint.setStyle(Paint.Style.FILL);
        DrawUtils.drawTextInRect(canvas, paint, new Rect(tagLeft, tagTop, tagRight, tagBottom), horizontalPadding, tag);
    }

    /**
     * 设置标签画笔
     * @param dataColumn
     * @param paint
     */
    public void applyTagPaint(Column dataColumn, Paint paint) {
        // A null paint is left untouched. The extra's own paint settings win, otherwise the
        // TagExtra defaults apply; the style always ends as STROKE, so callers drawing text
        // afterwards must reset it.
        if (paint == null) return;
        if (dataColumn instanceof ReactColumn) {
            ReactColumn reactColumn = (ReactColumn) dataColumn;
            if (reactColumn.getExtra() != null) {
                reactColumn.getExtra().fillPaint(paint);
            } else {
                paint.setColor(TagExtra.sTagDefaultColor);
                paint.setTextSize(TagExtra.sTagDefaultFontSize);
            }
        } else {
            paint.setColor(TagExtra.sTagDefaultColor);
            paint.setTextSize(TagExtra.sTagDefaultFontSize);
        }
        paint.setStyle(Paint.Style.STROKE);
    }
}
