// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.title;

/** Base of the column title formats. */
public abstract class TitleFormat implements ITitleDrawFormat {
}
