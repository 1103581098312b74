// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.draw;

/** Cell draw format (see DrawFormat). */
public interface IDrawFormat<T> extends DrawFormat<T> {
}
