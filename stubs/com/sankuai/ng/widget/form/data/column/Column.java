// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.column;

import com.sankuai.ng.widget.form.data.format.Format;
import com.sankuai.ng.widget.form.data.format.draw.DrawFormat;

/** A table column (see BaseColumn). */
public class Column<T> extends BaseColumn<T> {

    public Column(String columnName, String fieldName) {
        super(columnName, fieldName);
    }

    public Column(String columnName, String fieldName, boolean isAutoCount) {
        super(columnName, fieldName, isAutoCount, null, null);
    }

    public Column(String columnName, String fieldName, boolean isAutoCount, Format<T> format) {
        super(columnName, fieldName, isAutoCount, format, null);
    }

    public Column(String columnName, String fieldName, boolean isAutoCount, DrawFormat<T> drawFormat) {
        super(columnName, fieldName, isAutoCount, null, drawFormat);
    }

    public Column(String columnName, String fieldName, boolean isAutoCount, Format<T> format, DrawFormat<T> drawFormat) {
        super(columnName, fieldName, isAutoCount, format, drawFormat);
    }
}
