// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.draw;

/** Text format for columns whose width is fixed by their widest text. */
public class ConstTextDrawFormat<T> extends TextDrawFormat<T> {
}
