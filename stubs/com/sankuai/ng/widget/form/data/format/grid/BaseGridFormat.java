// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.grid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.sankuai.ng.widget.form.data.CellInfo;
import com.sankuai.ng.widget.form.data.column.Column;

/** Draws the grid lines: around each content cell, each column title and the table border. */
public class BaseGridFormat {

    public void drawContentGrid(Canvas c, int col, int row, Rect rect, CellInfo cellInfo, Paint paint) {
        c.drawRect(rect, paint);
    }

    public void drawColumnTitleGrid(Canvas c, Rect rect, Column column, int col, Paint paint) {
        if (isShowColumnTitleVerticalLine(col, column)) {
            c.drawRect(rect, paint);
        } else {
            c.drawLine(rect.left, rect.top, rect.right, rect.top, paint);
            c.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, paint);
        }
    }

    public void drawTableBorderGrid(Canvas c, int left, int top, int right, int bottom, Paint paint) {
        c.drawRect(left, top, right, bottom, paint);
    }

    protected boolean isShowColumnTitleVerticalLine(int col, Column column) {
        return true;
    }
}
