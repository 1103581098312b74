/*
 * Draws a fixed-width cell holding up to two lines of title text and up to five tag bitmaps lined
 * up from the right edge. Rows marked expandable also get a link-coloured expand caption with a
 * down or right arrow in the lower part of the cell. Expandable rows are taller and pin title and
 * tags near the top, while other rows centre them vertically. Paints and dimensions are static,
 * shared by every instance and built lazily on the first draw; draw then runs title, tags and
 * expand caption in that order, each step setting the shared paint's colour before use. Per-row
 * data comes from the column's TagExpandableExtra, indexed by row.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TagExpandableExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data.ReactColumn;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.widget.form.core.TableConfig;
import com.sankuai.ng.widget.form.data.CellInfo;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.data.format.draw.IDrawFormat;
import com.sankuai.ng.widget.form.utils.DrawUtils;

import java.util.List;
import java.util.Map;

/**
 * 单元格绘制：标题（最多两行）、右侧标签，可展开时下方绘制展开文案及箭头
 */
public class TagExpandableDrawFormat implements IDrawFormat {
    /**
     * Null until the first draw; the null check in draw triggers initResources, which fills this
     * and the other static dimensions.
     */
    private static TextPaint textPaint;
    private static int defaultMargin;
    private static int leftMargin;
    private static int tagSpacing;
    private static int iconGap;
    private static int tagStep;
    private static int arrowSize;
    private static Map<Integer, Bitmap> bitmapCache;
    /**
     * 固定列宽
     */
    private final int fixedWidth;
    /**
     * 展开区域
     */
    private static Rect expandRect;
    /**
     * 展开区域上边距
     */
    private static int expandTop;
    /**
     * 展开区域左右padding
     */
    private static int expandPadding;

    /**
     * 可展开时标题和标签的上边距
     */
    private static int expandedTagTop;

    /**
     * 是否已释放
     */
    private boolean released;

    /**
     * This width is returned by measureWidth for every row, whatever the content.
     */
    public TagExpandableDrawFormat(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    /**
     * Writes static fields, so what is loaded here is shared by all instances and not reloaded
     * while textPaint stays set.
     */
    private void initResources() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ResourceUtils.getColor(R.color.widgetTitleColor));
        textPaint.setTextSize(ResourceUtils.getDimen(R.dimen.yn14));
        defaultMargin = ResourceUtils.getDimen(R.dimen.xn30);
        leftMargin = ResourceUtils.getDimen(R.dimen.xn40);
        tagSpacing = ResourceUtils.getDimen(R.dimen.xn10);
        iconGap = ResourceUtils.getDimen(R.dimen.xn4);
        tagStep = ResourceUtils.getDimen(R.dimen.xn12);
        arrowSize = ResourceUtils.getDimen(R.dimen.xn16);
        expandRect = new Rect();
        expandTop = ResourceUtils.getDimen(R.dimen.yn34);
        expandPadding = ResourceUtils.getDimen(R.dimen.xn30);
        expandedTagTop = ResourceUtils.getDimen(R.dimen.yn6);
    }

    @Override
    public int measureWidth(Column dataColumn, int row, TableConfig table) {
        return fixedWidth;
    }

    @Override
    public int measureHeight(Column dataColumn, int row, TableConfig table) {
        if (!(dataColumn instanceof ReactColumn)) return 0;
        ReactColumn reactColumn = (ReactColumn) dataColumn;
        if (!(reactColumn.getExtra() instanceof TagExpandableExtra)) return 0;
        if (((TagExpandableExtra) reactColumn.getExtra()).isExpandable(row)) {
            // Expandable rows get the taller yn60 height to leave room for the caption below the
            // title; others use yn40, and columns without a TagExpandableExtra get 0.
            return ResourceUtils.getDimen(R.dimen.yn60);
        }
        return ResourceUtils.getDimen(R.dimen.yn40);
    }

    @Override
    public void draw(Canvas canvas, Rect rect, CellInfo cell, TableConfig table) {
        // After release, or for a cell without data, nothing is drawn; if this is the first call,
        // the static resources also stay unloaded.
        if (released || cell.data == null) return;
        if (textPaint == null) initResources();
        if (!(cell.column instanceof ReactColumn)) return;
        ReactColumn column = (ReactColumn) cell.column;
        if (!(column.getExtra() instanceof TagExpandableExtra)) return;
        TagExpandableExtra extra = (TagExpandableExtra) column.getExtra();
        if (extra == null) return;
        // 画标题(可能有两行)
        drawTitle(rect, canvas, cell, extra);
        // 标签
        drawTags(rect, canvas, cell, extra);
        // 展开文案
        drawExpandIcon(rect, canvas, cell, extra);
    }

    private void drawExpandIcon(Rect rect, Canvas canvas, CellInfo cell, TagExpandableExtra extra) {
        // Only expandable rows get a caption, and only when expand info exists for that row.
        if (extra.isExpandable(cell.row)) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(ResourceUtils.getColor(R.color.widgetLinkColor));
            // 绘制icon
            if (CollectionUtils.isEmpty(extra.getExpandInfo())) {
                return;
            }
            TagExpandableExtra.ExpandInfo expandInfo = extra.getExpandInfo().get(cell.row);
            if (expandInfo == null) return;
            int textWidth = (int) textPaint.measureText(expandInfo.getText());
            // The arrow starts iconGap to the right of the caption text.
            int arrowStart = rect.left + expandPadding + textWidth + iconGap;
            // The one shared expandRect is reset for each cell; it spans from expandTop below the
            // cell top down to the bottom, inset by expandPadding on both sides.
            expandRect.set(rect.left + expandPadding, rect.top + expandTop, rect.right - expandPadding, rect.bottom);
            // 根据展开态设置icon
            Drawable drawable;
            if (expandInfo.getExpand()) {
                drawable = ResourceUtils.getDrawable(R.drawable.widget_ic_yellow_arrow_down);
            } else {
                drawable = ResourceUtils.getDrawable(R.drawable.widget_ic_yellow_arrow_right);
            }
            // Centres the arrow in the lower region: with top 0, bottom 60, expandTop 34 and
            // arrowSize 16, the region is 26 high and iconTop = 60 - 13 - 8 = 39.
            int iconTop = rect.bottom - (rect.bottom - rect.top - expandTop) / 2 - arrowSize / 2;
            drawable.setBounds(arrowStart, iconTop, arrowStart + arrowSize, iconTop + arrowSize);
            drawable.draw(canvas);
            DrawUtils.drawTextInRect(canvas, textPaint, expandRect, 0, expandInfo.getText());
        }
    }

    private void drawTags(Rect rect, Canvas canvas, CellInfo cell, TagExpandableExtra extra) {
        if (CollectionUtils.isEmpty(extra.getTags())) return;
        List<Integer> reactIcons = extra.getTags().get(cell.row);
        if (CollectionUtils.isEmpty(reactIcons)) return;
        int bitmapWidth = extra.getIconWidth();
        int bitmapHeight = extra.getIconHeight();
        // Starts at the right edge, tagSpacing in, and walks left.
        int iconLeft = rect.right - bitmapWidth - tagSpacing;
        final int size = reactIcons.size();
        // 最多绘制5个标签，从右向左排列
        if (size > 5) {
            // Only the first five tags are kept; the loop runs from last to first, so the last
            // kept tag ends up rightmost.
            reactIcons = reactIcons.subList(0, 5);
        }
        // White paint fills a rectangle behind each bitmap before the bitmap is drawn over it.
        textPaint.setColor(ResourceUtils.getColor(R.color.widgetBaseWhite));
        for (int i = reactIcons.size() - 1; i >= 0; i--) {
            Integer tagId = reactIcons.get(i);
            // Ids of zero or below, and ids without a bitmap, are skipped without moving iconLeft.
            if (tagId > 0) {
                Bitmap bitmap = extra.getTagBitmap(tagId);
                if (bitmap != null) {
                    int tagTop;
                    if (extra.isExpandable(cell.row)) {
                        tagTop = expandedTagTop;
                    } else {
                        tagTop = (rect.height() - bitmapHeight) / 2;
                    }
                    canvas.drawRect(iconLeft, rect.top + tagTop, iconLeft + bitmapWidth, rect.top + tagTop + bitmapHeight, textPaint);
                    Rect source = new Rect();
                    source.set(0, 0, bitmapWidth, bitmapHeight);
                    Rect dst = new Rect();
                    dst.set(iconLeft, rect.top + tagTop, iconLeft + bitmapWidth, rect.top + tagTop + bitmapHeight);
                    canvas.drawBitmap(bitmap, source, dst, textPaint);
                    // size is the count before trimming: fewer than four tags sit side by side,
                    // bitmapWidth + iconGap apart, while four or more overlap at steps of tagStep.
                    // Example: right 300, width 20 and tagSpacing 10 give iconLeft 270; three tags
                    // with gap 4 land at 270, 246 and 222.
                    if (size < 4) {
                        iconLeft -= (bitmapWidth + iconGap);
                    } else {
                        iconLeft -= tagStep;
                    }
                }
            }
        }
    }

    private void drawTitle(Rect rect, Canvas canvas, CellInfo cell, TagExpandableExtra extra) {
        String text = cell.value == null ? "" : cell.value;
        int marginLeft = extra.isMarginLeft(cell.row) ? leftMargin : defaultMargin;
        int startX = rect.left + marginLeft;
        // The title width leaves room for the left margin, tagSpacing and the row's icons,
        // measured by the extra with the same gap and step used when drawing them.
        int maxWidth = rect.width() - marginLeft - tagSpacing - extra.measureIconsWidth(cell.row, iconGap, tagStep);
        // Wraps to at most two lines, ellipsized at the end within maxWidth.
        StaticLayout titleLayout = DrawUtils.createStaticLayout(text, 0, text.length(), textPaint,
                maxWidth, Layout.Alignment.ALIGN_NORMAL, TextDirectionHeuristics.LOCALE, 1.f, 0, false,
                TextUtils.TruncateAt.END, maxWidth, 2);
        // save and restore keep this translation from affecting later drawing on the canvas.
        canvas.save();
        textPaint.setColor(ResourceUtils.getColor(R.color.widgetTitleColor));
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Expandable rows pin the title expandedTagTop below the top, level with the tags; other
        // rows centre the laid-out text block vertically.
        if (extra.isExpandable(cell.row)) {
            canvas.translate(DrawUtils.alignTextX(startX, startX + maxWidth, textPaint), rect.top + expandedTagTop);
        } else {
            canvas.translate(DrawUtils.alignTextX(startX, startX + maxWidth, textPaint), rect.top + (rect.height()-titleLayout.getHeight()) / 2);
        }
        titleLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void release(TableConfig table) {
        // Stops drawing for this instance only; the shared static resources are kept.
        released = true;
    }
}
