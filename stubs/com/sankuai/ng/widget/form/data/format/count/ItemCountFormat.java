// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.count;

import com.sankuai.ng.widget.form.data.column.Column;

/** Counts the non-empty values of a column. */
public class ItemCountFormat<T> implements ICountFormat<T> {
    private final Column<T> column;
    private int count;

    public ItemCountFormat(Column<T> column) {
        this.column = column;
    }

    @Override
    public void setValue(T t) {
        if (t != null && !String.valueOf(t).isEmpty()) {
            count++;
        }
    }

    @Override
    public Number getNumber() {
        return count;
    }

    @Override
    public String format() {
        return String.valueOf(count);
    }

    @Override
    public void reset() {
        count = 0;
    }

    public Column<T> getColumn() {
        return column;
    }
}
