// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.listener;

import android.graphics.PointF;
import android.graphics.Rect;

import com.sankuai.ng.widget.form.data.column.BaseColumn;

/** Click on a data cell: the column, its text and value, row position, cell rect and touch point. */
public interface OnCellClickListener {
    void onClick(BaseColumn column, String value, Object t, int position, Rect rect, PointF point);
}
