/*
 * Tells PopupListWindow when its list popup closes; the window then calls its callback's
 * onPopupHidden.
 */
package com.meituan.epassport.base.widgets;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final PopupListWindow owner;

    public PopupDismissListener(PopupListWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.onPopupDismissed();
    }
}
