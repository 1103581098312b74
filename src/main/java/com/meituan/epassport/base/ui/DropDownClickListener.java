/*
 * Click listener that DropDownFactory attaches to each drop-down it builds. Taps go to
 * DropDownFactory.toggleOrShow, which either deselects the view or calls showDefault.
 */
package com.meituan.epassport.base.ui;

import android.view.View;

import com.meituan.epassport.base.widgets.dropdown.EPassportDropDown;

/**
 * Toggles drop-down visibility on tap.
 */
class DropDownClickListener implements View.OnClickListener {

    private final EPassportDropDown dropDown;

    public DropDownClickListener(final EPassportDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void onClick(final View clicked) {
        DropDownFactory.toggleOrShow(dropDown, clicked);
    }
}
