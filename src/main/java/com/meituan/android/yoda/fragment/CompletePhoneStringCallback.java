package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;

final class CompletePhoneStringCallback implements ValueCallback2 {
    private final CompletePhoneFragment fragment;

    private CompletePhoneStringCallback(CompletePhoneFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(CompletePhoneFragment fragment) {
        return new CompletePhoneStringCallback(fragment);
    }

    @Override
    public void onValue(Object value) {
        // A non-String value throws ClassCastException before access$26200 is reached, while null
        // passes the cast unchanged.
        CompletePhoneFragment.access$26200(fragment, (String) value);
    }
}
