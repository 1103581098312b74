/*
 * Value callback that reads each value as an input-complete flag and enables or disables the name
 * fragment's next button to match.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;

final class CompleteNameBooleanCallback implements ValueCallback2 {
    private final CompleteNameFragment fragment;

    private CompleteNameBooleanCallback(CompleteNameFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(CompleteNameFragment fragment) {
        return new CompleteNameBooleanCallback(fragment);
    }

    @Override
    public void onValue(Object value) {
        // The value must be a non-null Boolean; null fails when unboxed, and focus moves to the
        // button only when the flag is true.
        Boolean complete = (Boolean) value;
        fragment.setButtonEnabled(fragment.nextButton, complete.booleanValue());
        if (complete) {
            fragment.nextButton.requestFocus();
        }
    }
}
