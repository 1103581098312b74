/*
 * Draws the table's grid cell by cell so that the whole table gets a rounded outer frame. Each
 * content cell draws its top and right edges, the first column adds the left edge and the last row
 * adds the bottom edge. The bottom-left and bottom-right cells, and the first and last column
 * titles, replace their outer corner with a quarter arc of radius lineWidth. All arcs reuse one
 * RectF, which setArcBounds rewrites before each drawArc.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.widget.form.core.SmartTable;

public class TableGridFormat extends com.sankuai.ng.widget.form.data.format.grid.BaseGridFormat {

    private static final String TAG = "TableGridFormat";

    protected SmartTable table;
    /**
     * Used as the corner radius, not the stroke width; the stroke comes from the Paint passed in.
     * It reads the same dimension that TableStyleConfigurator uses to clip the view's corners.
     */
    protected int lineWidth;
    protected RectF arcRect;

    public TableGridFormat(SmartTable table) {
        this.lineWidth = ResourceUtils.getDimensionPixelSize(R.dimen.xn6);
        this.arcRect = new RectF();
        this.table = table;
    }

    @Override
    public void drawContentGrid(Canvas c, int col, int row, Rect rect, com.sankuai.ng.widget.form.data.CellInfo cellInfo, Paint p) {
        // Both sizes are read from the table on every call, so the last row and last column follow
        // data changes. Row indexes run from 0 to lineSize - 1.
        int maxRowSize = table.getTableData().getLineSize();
        int maxColSize = table.getTableData().getColumns().size();
        // Corner example with lineWidth 6: the left edge stops 6 px above the bottom, and the arc
        // box is the 12x12 square in the corner. drawArc starts at 90° and sweeps 90°, tracing the
        // lower-left quarter, and the bottom edge starts 6 px right of the left.
        if ((col == 0) && row == maxRowSize - 1) {
            //第一列 底部
            c.drawLine(rect.left, rect.top, rect.right, rect.top, p);
            c.drawLine(rect.right, rect.top, rect.right, rect.bottom, p);
            c.drawLine(rect.left, rect.top, rect.left, rect.bottom - lineWidth, p);
            setArcBounds(rect.left, rect.bottom - (lineWidth << 1), rect.left + (lineWidth << 1), rect.bottom);
            c.drawArc(arcRect, 90, 90, false, p);
            c.drawLine(rect.left + lineWidth, rect.bottom, rect.right, rect.bottom, p);
        } else if (col == maxColSize - 1 && row == maxRowSize - 1) {
            //底部 最后一列
            c.drawLine(rect.left, rect.top, rect.right, rect.top, p);
            // Mirrors the bottom-left corner: start 0° with a 90° sweep covers the lower-right
            // quarter. No left edge is drawn because the neighbouring cell's right edge already
            // lies there.
            c.drawLine(rect.right, rect.top, rect.right, rect.bottom - lineWidth, p);
            setArcBounds(rect.right - (lineWidth << 1), rect.bottom - (lineWidth << 1), rect.right, rect.bottom);
            c.drawArc(arcRect, 0, 90, false, p);
            c.drawLine(rect.right - lineWidth, rect.bottom, rect.left, rect.bottom, p);
        } else if (col == 0) {
            //第一列
            c.drawLine(rect.left, rect.bottom, rect.left, rect.top, p);
            c.drawLine(rect.left, rect.top, rect.right, rect.top, p);
            c.drawLine(rect.right, rect.top, rect.right, rect.bottom, p);
        } else if (row == maxRowSize - 1) {
            //底部
            c.drawLine(rect.left, rect.top, rect.right, rect.top, p);
            c.drawLine(rect.right, rect.top, rect.right, rect.bottom, p);
            c.drawLine(rect.right, rect.bottom, rect.left, rect.bottom, p);
        } else {
            //其他的
            c.drawLine(rect.left, rect.top, rect.right, rect.top, p);
            // Inner cells add only top and right edges. The cell to the left supplies their left
            // edge, and the cell below supplies their bottom edge as its top.
            c.drawLine(rect.right, rect.top, rect.right, rect.bottom, p);
        }
    }

    /**
     * Rewrites the shared arcRect in place, so it must be called right before the drawArc that
     * uses it.
     */
    private void setArcBounds(float left, float top, float right, float bottom) {
        this.arcRect.left = left;
        this.arcRect.top = top;
        this.arcRect.right = right;
        this.arcRect.bottom = bottom;
    }

    /**
     * Left empty because the per-cell and title methods already draw the outer frame.
     */
    @Override
    public void drawTableBorderGrid(Canvas c, int x, int y, int w, int h, Paint p) {

    }

    @Override
    public void drawColumnTitleGrid(Canvas c, Rect rect, com.sankuai.ng.widget.form.data.column.Column column, int positionOfColumn,
            Paint p) {
        int maxSize = table.getTableData().getColumns().size();
        // The title row draws the frame's top edge. The first title rounds the top-left corner
        // (start 180°, sweep 90°), the last rounds the top-right corner (start -90°, sweep 90°),
        // and middle titles draw only their top edge.
        if (positionOfColumn == 0) {
            //第一列
            c.drawLine(rect.left, rect.bottom, rect.left, rect.top + lineWidth, p);
            // Example with lineWidth 6: the left edge rises to 6 px below the top, and the arc box
            // is the 12x12 top-left square. The top edge then resumes 6 px from the left.
            setArcBounds(rect.left, rect.top, rect.left + (lineWidth << 1), rect.top + (lineWidth << 1));
            c.drawArc(arcRect, 180, 90, false, p);
            c.drawLine(rect.left + lineWidth, rect.top, rect.right, rect.top, p);
        } else if (maxSize == positionOfColumn + 1) {
            //最后一列
            c.drawLine(rect.left, rect.top, rect.right - lineWidth, rect.top, p);
            setArcBounds(rect.right - (lineWidth << 1), rect.top, rect.right, rect.top + (lineWidth << 1));
            c.drawArc(arcRect, -90, 90, false, p);
            c.drawLine(rect.right, rect.top + lineWidth, rect.right, rect.bottom, p);
        } else {
            c.drawLine(rect.left, rect.top, rect.right, rect.top, p);
        }
    }

    @Override
    protected boolean isShowColumnTitleVerticalLine(int col, com.sankuai.ng.widget.form.data.column.Column column) {
        return false;
    }

}
