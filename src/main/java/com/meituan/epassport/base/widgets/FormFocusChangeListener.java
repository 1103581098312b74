/*
 * Relays every focus gain or loss of a view to EPassportFormEditText.onFocusStateChanged, passing
 * the view and the new focus flag unchanged.
 */
package com.meituan.epassport.base.widgets;

import android.view.View;

class FormFocusChangeListener implements View.OnFocusChangeListener {
    private final EPassportFormEditText editText;

    public FormFocusChangeListener(EPassportFormEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        editText.onFocusStateChanged(v, hasFocus);
    }
}
