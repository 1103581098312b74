// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.core;

import com.sankuai.ng.widget.form.data.format.tip.ITip;

/** Holds what the table draws over its cells: the tip shown for a pressed column title. */
public class TableProvider {
    private ITip tipFormat;

    public ITip getTipFormat() {
        return tipFormat;
    }

    public void setTipFormat(ITip tipFormat) {
        this.tipFormat = tipFormat;
    }
}
