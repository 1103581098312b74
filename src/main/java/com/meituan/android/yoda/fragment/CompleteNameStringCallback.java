package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;

final class CompleteNameStringCallback implements ValueCallback2 {
    private final CompleteNameFragment fragment;

    private CompleteNameStringCallback(CompleteNameFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(CompleteNameFragment fragment) {
        return new CompleteNameStringCallback(fragment);
    }

    @Override
    public void onValue(Object value) {
        // A non-String value throws ClassCastException before access$26600 is reached, while null
        // passes the cast unchanged.
        CompleteNameFragment.access$26600(fragment, (String) value);
    }
}
