/*
 * Adapter that forwards every check change from the box to its owning CheckBoxStateObservable,
 * which decides whether and how to notify its listener.
 */
package com.meituan.epassport.base.staterx;

import android.widget.CompoundButton;

class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {

    private final CheckBoxStateObservable owner;

    public CheckBoxListener(final CheckBoxStateObservable owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        owner.handleCheckedChange(buttonView, isChecked);
    }
}
