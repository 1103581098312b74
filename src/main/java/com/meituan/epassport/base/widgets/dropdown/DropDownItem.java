/*
 * Contract for drop-down entries: getLabel gives the text each row shows.
 */
package com.meituan.epassport.base.widgets.dropdown;

public interface DropDownItem {
    String getLabel();
}
