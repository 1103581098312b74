/*
 * Adapts EPassportDropDown item clicks to DropDownFactory.SelectionCallback by routing each
 * selected object through DropDownFactory.notifySelected; createDropDown installs one bridge per
 * drop-down.
 */
package com.meituan.epassport.base.ui;

import com.meituan.epassport.base.widgets.dropdown.EPassportDropDown;

class DropDownSelectBridge implements EPassportDropDown.OnItemClickListener {

    private final DropDownFactory.SelectionCallback callback;

    public DropDownSelectBridge(final DropDownFactory.SelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(final Object selected) {
        DropDownFactory.notifySelected(callback, selected);
    }
}
