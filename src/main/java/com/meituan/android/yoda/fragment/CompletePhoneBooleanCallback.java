/*
 * Value callback that reads each value as an input-complete flag and enables or disables the phone
 * fragment's next button to match.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;

final class CompletePhoneBooleanCallback implements ValueCallback2 {
    private final CompletePhoneFragment fragment;

    private CompletePhoneBooleanCallback(CompletePhoneFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(CompletePhoneFragment fragment) {
        return new CompletePhoneBooleanCallback(fragment);
    }

    @Override
    public void onValue(Object value) {
        Boolean complete = (Boolean) value;
        // The value must be a non-null Boolean; null fails when unboxed, and focus moves to the
        // button only when the flag is true.
        fragment.setButtonEnabled(fragment.nextButton, complete);
        if (complete) {
            fragment.nextButton.requestFocus();
        }
    }
}
