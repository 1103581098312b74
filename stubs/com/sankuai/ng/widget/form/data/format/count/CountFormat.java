// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.count;

/** Adds up a column's values for the count (total) row. */
public interface CountFormat<T> {
    void setValue(T t);

    Number getNumber();

    String format();

    void reset();
}
