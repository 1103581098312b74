/*
 * Reports a check box as ENABLED when checked and DISABLED when unchecked, both on demand and on
 * each toggle.
 */
package com.meituan.epassport.base.staterx;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CheckBoxStateObservable implements StateObservable {

    private StateListener listener;

    private final CheckBox checkBox;

    public CheckBoxStateObservable(final CheckBox checkBox) {
        this.checkBox = checkBox;
        attachListener();
    }

    private void attachListener() {
        // Replaces any OnCheckedChangeListener already set on the box, since a CompoundButton
        // holds only one.
        this.checkBox.setOnCheckedChangeListener(new CheckBoxListener(this));
    }

    final void handleCheckedChange(final CompoundButton buttonView, final boolean newState) {
        if (listener != null) {
            listener.onStateChanged(newState ? State.ENABLED : State.DISABLED);
        }
    }

    @Override
    public State getState() {
        return checkBox.isChecked() ? State.ENABLED : State.DISABLED;
    }

    @Override
    public void bind(final StateListener listener) {
        // Keeps only the latest listener and sends it the current state at once through
        // onStateChanged.
        this.listener = listener;
        this.listener.onStateChanged(getState());
    }
}
