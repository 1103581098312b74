/*
 * Draws a table cell that holds a row of operation labels, taken from an OperationExtra attached
 * to a ReactColumn. measureWidth sizes the cell from that row's operations. drawContent first
 * draws vertical dividers and then each label; both walk the per-row widths from getOperatorWidths
 * and leave 2 * horizontalGap between neighbours, so each divider falls in the middle of its gap.
 * Label rectangles are cached in cellRects and reused across calls, and once release has run,
 * drawContent draws nothing.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.OperationExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data.ReactColumn;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.widget.form.core.TableConfig;
import com.sankuai.ng.widget.form.data.CellInfo;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.data.format.draw.IDrawFormat;
import com.sankuai.ng.widget.form.utils.DrawUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 操作按钮列的绘制格式
 *
 */
public class OperationFormat implements IDrawFormat<String> {

    /**
     * Trimmed from both the top and the bottom of each divider line.
     */
    private static final int verticalInset = ResourceUtils.getDimensionPixelSize(R.dimen.yn10);

    /**
     * Half the space between two labels; each divider sits this far to the right of the label on
     * its left.
     */
    private static final int horizontalGap = ResourceUtils.getDimensionPixelSize(R.dimen.xn7);

    /**
     * Grows to the largest operation count seen and is never shrunk; index i holds the rectangle
     * of the i-th label in the row being drawn.
     */
    private final LinkedList<Rect> cellRects;

    private final Paint dividerPaint;

    /**
     * Set by release and never cleared, so drawing stays off afterwards.
     */
    private boolean released;

    public OperationFormat() {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cellRects = new LinkedList<>();
        initPaint();
    }

    private void initPaint() {
        dividerPaint.setStrokeWidth(ResourceUtils.getDimensionPixelSize(R.dimen.xn1));
        dividerPaint.setColor(ResourceUtils.getColor(R.color.widgetDisableTextColor));
    }

    @Override
    public int measureWidth(Column<String> column, int position, TableConfig helper) {
        if (!(column instanceof ReactColumn)) {
            // Cells without operation data keep a minimal width of one gap on each side.
            return horizontalGap * 2;
        }
        ReactColumn reactColumn = (ReactColumn) column;
        if (reactColumn == null) {
            return horizontalGap * 2;
        }
        if (!(reactColumn.getExtra() instanceof OperationExtra)) {
            return horizontalGap * 2;
        }
        OperationExtra extra = (OperationExtra) reactColumn.getExtra();
        // No operations at all, a row past the end of the list, or an empty row each give zero
        // width.
        if (CollectionUtils.isEmpty(extra.getOperations())
                || position >= extra.getOperations().size()) {
            return 0;
        }
        if (CollectionUtils.isEmpty(extra.getOperations().get(position))) {
            return 0;
        }

        int operationCount = extra.getOperations().get(position).size();
        Paint paint = helper.getPaint();
        // The paint is filled with the operation font first, so the measured widths match what
        // drawOperations draws.
        extra.fillPaint(paint);
        int width = extra.measureWidth(helper.getPaint(), position);
        if (operationCount > 0) {
            // Adds a full gap pair between neighbours: three operations measuring 120 px together,
            // with horizontalGap 7, give 120 + 14 * 2 = 148.
            width += horizontalGap * 2 * (operationCount - 1);
        } else {
            width = horizontalGap * 2;
        }
        return width;
    }

    @Override
    public int measureHeight(Column<String> column, int row, TableConfig helper) {
        // Fixed height, independent of the row and its content.
        return ResourceUtils.getDimensionPixelSize(R.dimen.yn40);
    }

    @Override
    public void drawContent(Canvas canvas,
                            Rect rect,
                            CellInfo<String> cell,
                            TableConfig item) {
        if (released) {
            return;
        }
        // 测量尺寸的时候已拿到extra，这里需要防御下NPE
        if (!(cell.column instanceof ReactColumn)) {
            return;
        }
        ReactColumn reactColumn = (ReactColumn) cell.column;
        if (reactColumn == null) {
            return;
        }
        if (!(reactColumn.getExtra() instanceof OperationExtra)) {
            return;
        }
        OperationExtra extra = (OperationExtra) reactColumn.getExtra();
        Paint paint = item.getPaint();
        extra.fillPaint(paint);
        // Labels start at the table's horizontal padding scaled by the current zoom, rounded to
        // whole pixels.
        int leftPadding = Math.round(item.getHorizontalPadding() * item.getZoom());


        // Dividers are drawn before the labels, so the labels paint over them.
        drawDividers(canvas, rect, extra, leftPadding, cell.row);
        drawOperations(canvas, rect, extra, item, leftPadding, cell.row);
    }

    private void drawOperations(Canvas canvas,
                                Rect rect,
                                OperationExtra extra,
                                TableConfig item,
                                int leftPadding,
                                int row) {
        Rect cellRect;
        canvas.save();

        int left = rect.left + leftPadding;
        int top = rect.top;
        int bottom = rect.bottom;
        // Rows without width data draw nothing; these early returns restore the canvas to keep
        // save and restore balanced.
        if (CollectionUtils.isEmpty(extra.getOperatorWidths()) || extra.getOperatorWidths().size() <= row) {
            canvas.restore();
            return;
        }
        List<Integer> operationWidths = extra.getOperatorWidths().get(row);
        if (CollectionUtils.isEmpty(operationWidths)) {
            canvas.restore();
            return;
        }
        for (int i = 0; i < operationWidths.size(); i++) {
            Integer operationWidth = operationWidths.get(i);
            // Each label spans its measured width and the cell's full height.
            int right = left + operationWidth;
            // 复用缓存的Rect，数量不足时补充
            if (cellRects.size() < i + 1) {
                cellRect = new Rect(left, top, right, bottom);
                cellRects.add(cellRect);
            } else {
                cellRect = cellRects.get(i);
                cellRect.set(left, top, right, bottom);
            }
            // The next label starts 2 * horizontalGap after this one: with widths 40, 60 and 50
            // and horizontalGap 7, the labels land at 0–40, 54–114 and 128–178, measured from the
            // padded left edge.
            left = 2 * horizontalGap + right;

            // Assumes this row's operations list is at least as long as its widths list.
            OperationExtra.Operation operation = extra.getOperations().get(row).get(i);
            String text = operation.getName();

            // An empty or invalid operation still advances left, so the labels after it keep their
            // positions.
            if (!StringUtils.isEmpty(text) && !operation.isInvalid(row)) {
                DrawUtils.drawTextInRect(canvas, item.getPaint(), cellRects.get(i), 0, text);
            }
        }

        canvas.restore();
    }

    private void drawDividers(Canvas canvas,
                              Rect rect,
                              OperationExtra extra,
                              int leftPadding,
                              int row) {
        if (CollectionUtils.isEmpty(extra.getOperatorWidths()) || extra.getOperatorWidths().size() <= row) {
            return;
        }
        List<Integer> operationWidths = extra.getOperatorWidths().get(row);
        if (CollectionUtils.isEmpty(operationWidths)) {
            return;
        }

        canvas.save();
        // The vertical translation stays 0, so the line ends use rect.top and rect.bottom
        // directly.
        canvas.translate(rect.left + leftPadding, 0);

        // There is one divider between each pair of neighbours, so n labels get n - 1 lines; with
        // the widths 40, 60 and 50 the lines fall at 47 and 121, the midpoints of the two gaps.
        for (int i = 0; i < operationWidths.size() - 1; i++) {
            Integer width = operationWidths.get(i);
            int leftOffset = width + horizontalGap;
            // With dividers hidden the canvas is not moved either, and nothing is drawn.
            if (extra.isShowDivider()) {
                canvas.translate(leftOffset, 0);
                canvas.drawLine(0, rect.top + verticalInset, 0, rect.bottom - verticalInset, dividerPaint);
                canvas.translate(horizontalGap, 0);
            }
        }
        canvas.restore();
    }

    @Override
    public void release(TableConfig item) {
        released = true;
    }
}
