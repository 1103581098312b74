/*
 * Paints per-column backgrounds in the disabled background color. It rounds the top-left corner of
 * the column whose id is 1 and the top-right corner of the column whose id equals the table's
 * column count, and fills every other column as a plain rectangle. The path, radii and rectF come
 * from RoundedBackgroundFormat and are reused on every draw, so each rounded branch rewinds the
 * path and clears the radii before setting its own corner pair.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.widget.form.core.SmartTable;
import com.sankuai.ng.widget.form.data.column.Column;

public class ColumnBackgroundFormat extends RoundedBackgroundFormat<Column> {

    private static final String TAG = "ColumnCellBackgroundFormat";

    public ColumnBackgroundFormat(SmartTable table) {
        super(table);
    }

    @Override
    public int getBackgroundColor(Column column) {
        return ResourceUtils.getColor(R.color.widgetDisableBackgroundColor);
    }

    @Override
    public void drawBackground(Canvas canvas, Rect rectF, Column column, Paint paint) {
        int color = getBackgroundColor(column);
        int columns = table.getTableData().getColumns().size();
        if (color == 0) {
            return;
        }
        // 绘制背景
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // 如果是第一列
        if (column.getId() == 1) {
            path.rewind();
            resetRadii();
            radii[0] = radii[1] = radius;
            path.addRoundRect(toRectF(rectF), radii, Path.Direction.CW);
            canvas.drawPath(path, paint);
        } else if (column.getId() == columns) {
            // 如果是最后一列
            path.rewind();
            resetRadii();
            radii[2] = radii[3] = radius;
            path.addRoundRect(toRectF(rectF), radii, Path.Direction.CW);
            canvas.drawPath(path, paint);
        } else {
            canvas.drawRect(rectF, paint);
        }
    }
}
