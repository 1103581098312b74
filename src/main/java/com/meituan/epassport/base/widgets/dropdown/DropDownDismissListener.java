/*
 * Forwards the popup window's dismissal to EPassportDropDown.onPopupDismissed, which clears
 * selection, blocks clicks briefly and notifies the dismiss callback.
 */
package com.meituan.epassport.base.widgets.dropdown;

import android.widget.PopupWindow;

class DropDownDismissListener implements PopupWindow.OnDismissListener {
    private final EPassportDropDown dropDown;

    public DropDownDismissListener(EPassportDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void onDismiss() {
        dropDown.onPopupDismissed();
    }
}
