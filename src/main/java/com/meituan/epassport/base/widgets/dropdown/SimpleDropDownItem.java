/*
 * Minimal drop-down entry whose label is the one string given at construction.
 */
package com.meituan.epassport.base.widgets.dropdown;

public class SimpleDropDownItem implements DropDownItem {
    private String label;

    public SimpleDropDownItem(String label) {
        this.label = label;
    }


    @Override
    public String getLabel() {
        return label;
    }
}
