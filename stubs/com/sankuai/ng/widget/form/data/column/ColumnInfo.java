// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.column;

/** Where a column title was drawn: given to title click listeners. */
public class ColumnInfo {
    public Column column;
    public int left;
    public int top;
    public int width;
    public int height;
    public String value;
}
