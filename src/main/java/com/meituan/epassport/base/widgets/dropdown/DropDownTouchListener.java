/*
 * Routes touches that reach the full-screen popup content view to
 * EPassportDropDown.onTouchOutside, which may hide the popup and never consumes the event.
 */
package com.meituan.epassport.base.widgets.dropdown;

import android.view.MotionEvent;
import android.view.View;

class DropDownTouchListener implements View.OnTouchListener {
    private final EPassportDropDown dropDown;

    public DropDownTouchListener(EPassportDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return dropDown.onTouchOutside(v, event);
    }
}
