// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.listener;

import android.graphics.PointF;

import com.sankuai.ng.widget.form.data.column.ColumnInfo;

/** Click on a column title. */
public interface OnTitleClickListener {
    void onClick(ColumnInfo columnInfo, PointF point);
}
