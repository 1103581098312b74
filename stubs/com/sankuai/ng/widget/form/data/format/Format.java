// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format;

/** Turns a cell value into the text shown. */
public interface Format<T> {
    String format(T t);
}
