/*
 * Base callback whose table select and deselect hooks, keyed by layout index, do nothing by
 * default.
 */
package com.sankuai.ng.mobile.table.listener;

public abstract class TableSelectionListener {
    public void onTableSelected(int layoutIndex) { }

    public void onTableDeselected(int layoutIndex) { }
}
