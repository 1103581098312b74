/*
 * Forwards each click, together with the clicked view, to EPassportFormEditText.clearText; it
 * keeps no state beyond the target field.
 */
package com.meituan.epassport.base.widgets;

import android.view.View;

class FormClickListener implements View.OnClickListener {
    private final EPassportFormEditText editText;
    public FormClickListener(EPassportFormEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        editText.clearText(v);
    }
}
