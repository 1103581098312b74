/*
 * Runnable posted by EPassportDropDown.show that calls showPopup with the stored anchor once the
 * message queue runs it.
 */
package com.meituan.epassport.base.widgets.dropdown;

import android.view.View;

class ShowPopupTask implements Runnable {
    private final EPassportDropDown dropDown;
    private final View anchor;

    public ShowPopupTask(EPassportDropDown dropDown, View anchor) {
        this.dropDown = dropDown;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        dropDown.showPopup(anchor);
    }
}
