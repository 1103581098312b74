// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.column;

import java.util.List;

/** Helpers for building columns from row data. */
public class ColumnUtils {
    public static boolean isList(Object value) {
        return value instanceof List;
    }
}
