/*
 * Delayed task that makes the drop-down clickable again after onPopupDismissed blocked its clicks.
 */
package com.meituan.epassport.base.widgets.dropdown;

class ResetClickableTask implements Runnable {
    private final EPassportDropDown dropDown;

    public ResetClickableTask(EPassportDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void run() {
        dropDown.restoreClickable();
    }
}
