/*
 * Draws a column title with a text button at its right edge, both taken from the column's
 * TextButtonExtra. Width is the plain title width plus the button text width, never below
 * minWidth. draw works by moving the edges of the rect it is given. It first narrows the rect to
 * the button area, storing a copy on the extra, then narrows it to a label area for the wrapped
 * TitleDrawFormat, so the caller's rect is changed on return.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TextButtonExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data.ReactColumn;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.widget.form.core.TableConfig;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.data.format.title.ITitleDrawFormat;
import com.sankuai.ng.widget.form.data.format.title.TitleDrawFormat;
import com.sankuai.ng.widget.form.utils.DrawUtils;

/**
 * 标题右侧绘制文字按钮
 */
public class TextButtonTitleFormat implements ITitleDrawFormat {
    /**
     * Static, so every instance shares one paint; fillPaint reconfigures it before each measure
     * and draw.
     */
    private static Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TitleDrawFormat titleFormat;
    // 最小宽度
    private int minWidth;

    public TextButtonTitleFormat(int minWidth) {
        titleFormat = new TitleDrawFormat();
        // The wrapped format draws the title text without its background.
        titleFormat.setDrawBackground(false);
        this.minWidth = minWidth;
    }

    @Override
    public int measureWidth(Column dataColumn, TableConfig table) {
        if (!(dataColumn instanceof ReactColumn)) return 0;
        ReactColumn reactColumn = (ReactColumn) dataColumn;
        if (!(reactColumn.getTitleExtra() instanceof TextButtonExtra)) return 0;
        TextButtonExtra extra = (TextButtonExtra) reactColumn.getTitleExtra();
        int originWidth = titleFormat.measureWidth(dataColumn, table);
        extra.fillPaint(titlePaint);
        int newWidth = originWidth + extra.measureWidth(titlePaint, 0);
        // Example: title 80 plus button 40 gives 120; with minWidth 150 the result is 150.
        return Math.max(newWidth, minWidth);
    }

    @Override
    public void draw(Canvas canvas, Column dataColumn, Rect rect, TableConfig table) {
        if (!(dataColumn instanceof ReactColumn)) return;
        ReactColumn reactColumn = (ReactColumn) dataColumn;
        if (!(reactColumn.getTitleExtra() instanceof TextButtonExtra)) return;
        TextButtonExtra extra = (TextButtonExtra) reactColumn.getTitleExtra();
        if (extra == null) return;
        extra.fillPaint(titlePaint);
        // 按钮区域靠右
        int rightPadding = ResourceUtils.getDimen(R.dimen.xn20);
        int buttonWidth = extra.measureWidth(titlePaint, 0);
        int labelWidth = titleFormat.measureWidth(dataColumn, table);
        int originLeft = rect.left;
        // Example: rect 0 to 300, button 60 and rightPadding 20 put the button area at 220 to 300,
        // with its text aligned between 220 and 280.
        rect.left = rect.right - buttonWidth - rightPadding;
        extra.setButtonRect(new Rect(rect));
        if (!StringUtils.isEmpty(extra.getButtonText())) {
            canvas.drawText(extra.getButtonText(),
                    DrawUtils.alignTextX(rect.left, rect.right - rightPadding, titlePaint),
                    DrawUtils.centerTextY((rect.bottom + rect.top) / 2, titlePaint),
                    titlePaint);
        }
        // 重置到原始坐标，但宽缩小一定范围
        rect.left = originLeft + rightPadding;
        // The label gets exactly its measured width, shifted rightPadding in from the original
        // left edge: 20 to 20 + labelWidth in the example.
        rect.right = originLeft + labelWidth + rightPadding;
        titleFormat.draw(canvas, dataColumn, rect, table);
    }

    @Override
    public int measureHeight(TableConfig table) {
        // Always 0.
        return 0;
    }
}
