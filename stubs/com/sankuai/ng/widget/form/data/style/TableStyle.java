// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.style;

/** Font style used for tips drawn over the table. */
public class TableStyle extends FontStyle {
}
