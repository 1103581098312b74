/*
 * Paints cell backgrounds in the table body: odd rows get the selected-background color, fixed
 * columns on even rows get white, and all other cells are left unpainted. In the last row, the
 * first column gets a rounded bottom-left corner and the last column a rounded bottom-right
 * corner; every other painted cell is a plain rectangle.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.widget.form.core.SmartTable;
import com.sankuai.ng.widget.form.data.CellInfo;

public class RowBackgroundFormat extends RoundedBackgroundFormat<CellInfo> {

    public RowBackgroundFormat(SmartTable table) {
        super(table);
    }

    @Override
    public int getBackgroundColor(CellInfo cell) {
        // Row parity is checked before the fixed-column test, so a fixed column on an odd row gets
        // the odd-row color.
        if (cell.row % 2 == 1) {
            return ResourceUtils.getColor(R.color.widgetSelectedBackgroundColor);
        }
        // 冻结列背景
        if (cell.column.isFixed()) {
            return ResourceUtils.getColor(R.color.widgetBaseWhite);
        }
        // Returning 0 makes drawBackground exit without drawing.
        return 0;
    }

    @Override
    public void drawBackground(Canvas canvas, Rect rect, CellInfo cell, Paint paint) {
        int color = getBackgroundColor(cell);
        int rows = table.getTableData().getLineSize();
        int columns = table.getTableData().getColumns().size();
        if (color == 0) {
            return;
        }
        // 绘制背景
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        // --rows turns the line count into the last row index and stays decremented for the next
        // condition: with 5 lines, row 4 matches.
        if (cell.row == --rows && cell.col == 0) {
            // 最下面一行第一个
            path.rewind();
            resetRadii();
            // Indices 6 and 7 are the x and y radii of the bottom-left corner.
            radii[6] = radii[7] = radius;
            path.addRoundRect(toRectF(rect), radii, Path.Direction.CW);
            canvas.drawPath(path, paint);
        } else if (cell.row == rows && cell.col == --columns) {
            // 最下面一行最后一个
            path.rewind();
            resetRadii();
            // Indices 4 and 5 are the x and y radii of the bottom-right corner.
            radii[4] = radii[5] = radius;
            path.addRoundRect(toRectF(rect), radii, Path.Direction.CW);
            canvas.drawPath(path, paint);
        } else {
            canvas.drawRect(rect, paint);
        }
    }
}
