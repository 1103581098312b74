/*
 * ValueCallback2 for PwdFragment that turns a Boolean into the enabled state of nextButton. Null
 * or false disables the button, and true enables it and moves focus to it.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;

final class PwdBooleanCallback implements ValueCallback2 {

    private final PwdFragment fragment;

    private PwdBooleanCallback(PwdFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(PwdFragment fragment) {
        return new PwdBooleanCallback(fragment);
    }

    @Override
    public void onValue(Object data) {
        // The null check comes before the cast, so null counts as false. A non-Boolean value
        // throws ClassCastException.
        boolean valid = data != null && (Boolean) data;
        fragment.setButtonEnabled(fragment.nextButton, valid);
        if (valid) {
            fragment.nextButton.requestFocus();
        }
    }
}
