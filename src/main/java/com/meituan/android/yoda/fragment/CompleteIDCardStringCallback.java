package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;

final class CompleteIDCardStringCallback implements ValueCallback2 {
    private final CompleteIDCardFragment fragment;

    private CompleteIDCardStringCallback(CompleteIDCardFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(CompleteIDCardFragment fragment) {
        return new CompleteIDCardStringCallback(fragment);
    }

    @Override
    public void onValue(Object value) {
        // Any non-String value fails the cast with ClassCastException before access$26000 runs,
        // while null is passed on unchanged.
        CompleteIDCardFragment.access$26000(fragment, (String) value);
    }
}
