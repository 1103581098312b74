package com.meituan.passport.view;

import android.text.Editable;

/**
 * Text-change listener that forwards each changed Editable to PassportEditText.onEditableChanged,
 * the method of the bound edit text that rechecks its text.
 */
final class PassportEditTextWatcher implements PassportEditText.TextChangeListener {

    private final PassportEditText editText;

    private PassportEditTextWatcher(final PassportEditText editText) {
        this.editText = editText;
    }

    public static PassportEditText.TextChangeListener create(final PassportEditText editText) {
        return new PassportEditTextWatcher(editText);
    }

    @Override
    public void onTextChanged(final Editable s) {
        this.editText.onEditableChanged(s);
    }

}
